package z7;

/** Stand-in for the event loop that owns the timed-node heap. */
public final class h0_2 {

    /** The loop's queue: the heap of timed nodes. */
    public static class b_2<T extends c8.v_2 & Comparable<? super T>> extends c8.u_2<T> {
    }
}
