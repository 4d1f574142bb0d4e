package z7;

/** Stand-in for the event loop that owns the timed-node heap. */
public final class EventLoopImplBase {

    /** The loop's queue: the heap of timed nodes. */
    public static class DelayedTaskQueue<T extends c8.ThreadSafeHeapNode & Comparable<? super T>> extends c8.ThreadSafeHeap<T> {
    }
}
