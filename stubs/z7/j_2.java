package z7;

/** Stand-in for a coroutine's failed state: a, its cause. */
public final class j_2 {
    public final Throwable a;

    public j_2(Throwable a) {
        this.a = a;
    }
}
