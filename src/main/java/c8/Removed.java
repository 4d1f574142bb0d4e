/*
 * Holds one list node in an unchangeable field and prints it inside Removed[...].
 */
package c8;

public final class Removed {

    public final LockFreeLinkedListNode ref;

    public Removed(final LockFreeLinkedListNode ref) {
        this.ref = ref;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.ref + "]";
    }
}
