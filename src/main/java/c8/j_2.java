package c8;

/**
 * A node of the lock-free list; a Removed marker (p_2) holds one.
 */
public class j_2 {
}
