package s7;

import java.util.Objects;

/** Stand-in for the runtime's null checks, handed on to the JDK. */
public final class e_2 {
    public static void b(Object value) {
        Objects.requireNonNull(value);
    }

    public static void d(Object value, String expression) {
        Objects.requireNonNull(value, expression);
    }

    public static void e(Object value, String parameter) {
        Objects.requireNonNull(value, parameter);
    }
}
