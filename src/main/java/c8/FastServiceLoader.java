/*
 * Holds one static int, which MainDispatcherLoader reads while it initializes.
 */
package c8;

public final class FastServiceLoader {
    public static int flag;
}
