package z7;

/**
 * Stand-in for the coroutine base: F() whether it is scoped, P(state) after completion, f(result)
 * on resumption.
 */
public abstract class a_2<T> {
    public final l7.f_2 context;

    public a_2(l7.f_2 context, boolean active) {
        this.context = context;
    }

    public boolean F() {
        return false;
    }

    public void P(Object state) {
    }

    public void f(Object result) {
    }
}
