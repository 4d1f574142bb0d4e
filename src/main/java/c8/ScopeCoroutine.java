/*
 * A coroutine built with a null context and a false flag; it reports itself as scoped and returns
 * null for its caller frame.
 */
package c8;

public class ScopeCoroutine<T> extends z7.AbstractCoroutine<T> implements n7.d_2 {

    protected ScopeCoroutine() {
        super(null, false);
    }

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }

    @Override
    public final n7.d_2 getCallerFrame() {
        return null;
    }

    @Override
    public void afterCompletion(Object state) {
        // Only a failed state's cause is passed on to d.c_2.c.
        if (state instanceof z7.CompletedExceptionally) {
            d.c_2.c(((z7.CompletedExceptionally) state).cause);
        }
        throw null;
    }

    @Override
    public void afterResume(Object result) {
        b1.a_2.d(null);
        throw null;
    }
}
