package d;

/** Stand-in for a failure result: c(exception) makes one holding its cause a. */
public final class c_2 {
    public final Throwable a;

    private c_2(Throwable a) {
        this.a = a;
    }

    public static Object c(Throwable exception) {
        return new c_2(exception);
    }
}
