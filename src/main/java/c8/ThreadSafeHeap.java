/*
 * Keeps scheduled nodes in an array-backed binary min-heap whose order comes from the nodes' own
 * compareTo. addImpl appends a node and sifts it up. removeAtImpl fills the freed slot with the
 * last node and sifts it up or down. Both rely on swap and siftUpFrom, which keep each node's
 * stored index equal to its array slot. Every node in the heap points back to it through setHeap,
 * and removal clears that link. removeFirstOrNull takes the heap's own monitor, so its emptiness
 * check and its removal happen as one step.
 */
package c8;

import java.util.Arrays;

import z7.EventLoopImplBase;

/**
 * Array-backed binary min-heap. Each node stores its current slot through setIndex, so removeAtImpl
 * can remove it by position.
 */
public class ThreadSafeHeap<T extends ThreadSafeHeapNode & Comparable<? super T>> {
    /**
     * Slots 0 to _size-1 hold nodes and the rest are null. The array stays null until the first
     * add.
     */
    public T[] array;
    /**
     * Volatile so that isEmpty can read the count without taking the monitor.
     */
    private volatile int _size = 0;

    /**
     * Casts this to EventLoopImplBase.DelayedTaskQueue, so the heap must be that type or a
     * ClassCastException is thrown. The node goes into the first free slot, then siftUpFrom moves
     * it toward the root while it is smaller than its parent.
     */
    public final void addImpl(T node) {
        // The node learns which heap owns it before it is stored; removeAtImpl clears this with
        // null on removal.
        node.setHeap((EventLoopImplBase.DelayedTaskQueue) this);
        ThreadSafeHeapNode[] items = this.array;
        // The first add allocates four slots.
        if (items == null) {
            items = new ThreadSafeHeapNode[4];
            this.array = (T[]) items;
        } else if (this._size >= items.length) {
            Object[] copyOf = Arrays.copyOf(items, this._size * 2);
            s7.e_2.d(copyOf, "copyOf(this, newSize)");
            items = (ThreadSafeHeapNode[]) copyOf;
            this.array = (T[]) items;
        }
        int index = this._size;
        this._size = index + 1;
        items[index] = node;
        // The index is recorded before sifting, so every swap during siftUpFrom can keep it
        // current.
        node.setIndex(index);
        siftUpFrom(index);
    }

    /**
     * Requires a non-null array and 0 <= index < size. Example: with five nodes, removing index 1
     * drops _size to 4, swaps slot 1 with slot 4, then sifts the moved node up or down. The
     * removed node, now in slot 4, is detached and returned.
     */
    public final T removeAtImpl(int index) {
        T[] items = this.array;
        s7.e_2.b(items);
        // After the decrement, _size is the slot of the last node, which is the node that will
        // fill the gap.
        this._size--;
        // Move the last element into the freed slot and restore heap order
        sifted: {
            // Removing the last slot needs no reordering; the node is detached directly below.
            if (index < this._size) {
                swap(index, this._size);
                // A moved node can only be out of order in one direction. It is first compared
                // with its parent (index-1)/2, so index 4 is compared with slot 1.
                int parent = (index - 1) / 2;
                if (index > 0) {
                    ThreadSafeHeapNode current = items[index];
                    s7.e_2.b(current);
                    Comparable comparable = (Comparable) current;
                    ThreadSafeHeapNode parentNode = items[parent];
                    s7.e_2.b(parentNode);
                    // Only a strictly smaller node moves up; an equal node stays and is checked
                    // against its children.
                    if (comparable.compareTo(parentNode) < 0) {
                        swap(index, parent);
                        siftUpFrom(parent);
                        break sifted;
                    }
                }
                while (true) {
                    // Children sit at 2i+1 and 2i+2, so index 1 has children 3 and 4. Once the
                    // left child is past _size, the node is a leaf.
                    int child = (index * 2) + 1;
                    if (child >= this._size) {
                        break;
                    }
                    T[] heap = this.array;
                    s7.e_2.b(heap);
                    int right = child + 1;
                    if (right < this._size) {
                        ThreadSafeHeapNode rightNode = heap[right];
                        s7.e_2.b(rightNode);
                        Comparable rightComparable = (Comparable) rightNode;
                        ThreadSafeHeapNode leftNode = heap[child];
                        s7.e_2.b(leftNode);
                        // The right child is chosen only when strictly smaller, so ties go to the
                        // left.
                        if (rightComparable.compareTo(leftNode) < 0) {
                            child = right;
                        }
                    }
                    ThreadSafeHeapNode current = heap[index];
                    s7.e_2.b(current);
                    Comparable comparable = (Comparable) current;
                    ThreadSafeHeapNode childNode = heap[child];
                    s7.e_2.b(childNode);
                    // Sifting stops once the node is no greater than its smaller child.
                    if (comparable.compareTo(childNode) <= 0) {
                        break;
                    }
                    swap(index, child);
                    index = child;
                }
            }
        }
        // After the swap, the target node sits at slot _size. It is unlinked (heap null, index -1)
        // and its slot is cleared so the array holds no reference to it.
        ThreadSafeHeapNode removed = items[this._size];
        s7.e_2.b(removed);
        removed.setHeap(null);
        removed.setIndex(-1);
        items[this._size] = null;
        return (T) removed;
    }

    /**
     * Returns null on an empty heap; otherwise it removes the root, which is the smallest node.
     */
    public final T removeFirstOrNull() {
        ThreadSafeHeapNode first;
        synchronized (this) {
            first = this._size > 0 ? removeAtImpl(0) : null;
        }
        return (T) first;
    }

    /**
     * Reads the volatile count without locking.
     */
    public final boolean isEmpty() {
        return this._size == 0;
    }

    /**
     * Walks toward the root through parents (index-1)/2, for example 6, then 2, then 0. It stops
     * at the root or as soon as the parent is no greater than the node, so equal nodes never swap.
     */
    public final void siftUpFrom(int index) {
        int parent;
        for (; index > 0; index = parent) {
            T[] items = this.array;
            s7.e_2.b(items);
            parent = (index - 1) / 2;
            ThreadSafeHeapNode parentNode = items[parent];
            s7.e_2.b(parentNode);
            Comparable comparable = (Comparable) parentNode;
            ThreadSafeHeapNode node = items[index];
            s7.e_2.b(node);
            if (comparable.compareTo(node) <= 0) {
                return;
            }
            swap(index, parent);
        }
    }

    /**
     * Both slots must be non-null. Both nodes' stored indices are updated, so a later removeAtImpl
     * by index finds the right slot.
     */
    public final void swap(int i, int j) {
        T[] items = this.array;
        s7.e_2.b(items);
        T node = items[j];
        s7.e_2.b(node);
        T other = items[i];
        s7.e_2.b(other);
        items[i] = node;
        items[j] = other;
        node.setIndex(i);
        other.setIndex(j);
    }
}
