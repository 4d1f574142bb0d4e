package z7;

/** Stand-in for a thread-context element of the coroutine runtime. */
public interface ThreadContextElement<T> {
}
