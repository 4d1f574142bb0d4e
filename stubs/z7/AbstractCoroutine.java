package z7;

/**
 * Stand-in for the coroutine base: isScopedCoroutine() whether it is scoped, afterCompletion(state)
 * after completion, afterResume(result) on resumption.
 */
public abstract class AbstractCoroutine<T> {
    public final l7.f_2 context;

    public AbstractCoroutine(l7.f_2 context, boolean active) {
        this.context = context;
    }

    public boolean isScopedCoroutine() {
        return false;
    }

    public void afterCompletion(Object state) {
    }

    public void afterResume(Object result) {
    }
}
