package c8;

/**
 * A node of the lock-free list; a Removed marker (Removed) holds one.
 */
public class LockFreeLinkedListNode {
}
