package c8;

/**
 * A node of the lock-free list; a Removed marker holds one.
 */
public class LockFreeLinkedListNode {
}
