package z7;

/** Stand-in for the runtime's debug strings: an object's identity in hex. */
public final class w_2 {
    public static String a(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }
}
