package z7;

/** Stand-in for the runtime's debug strings: an object's identity in hex. */
public final class DebugStrings {
    public static String hexAddress(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }
}
