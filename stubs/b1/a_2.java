package b1;

/** Stand-in for the result check: d(result) throws the cause of a failure result. */
public final class a_2 {
    public static void d(Object result) {
        if (result instanceof d.c_2) {
            a_2.<RuntimeException>sneakyThrow(((d.c_2) result).a);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void sneakyThrow(Throwable exception) throws E {
        throw (E) exception;
    }
}
