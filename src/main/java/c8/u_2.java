package c8;

import java.util.Arrays;

import z7.h0_2;

/**
 * Array-backed binary min-heap. Each node stores its current slot through setIndex, so c can
 * remove it by position.
 */
public class u_2<T extends v_2 & Comparable<? super T>> {
    public T[] a;
    private volatile int _size = 0;

    public final void a(T node) {
        // The node learns which heap owns it before it is stored; c clears this with null on
        // removal.
        node.e((h0_2.b_2) this);
        v_2[] items = this.a;
        if (items == null) {
            // Storage is allocated lazily with four slots. A full array doubles its capacity, for
            // example from 4 to 8.
            items = new v_2[4];
            this.a = (T[]) items;
        } else if (this._size >= items.length) {
            Object[] copyOf = Arrays.copyOf(items, this._size * 2);
            s7.e_2.d(copyOf, "copyOf(this, newSize)");
            items = (v_2[]) copyOf;
            this.a = (T[]) items;
        }
        int index = this._size;
        this._size = index + 1;
        items[index] = node;
        node.setIndex(index);
        // The new node starts in the last slot and sifts up toward the root.
        e(index);
    }

    /**
     * Removes the node at index. The size drops first, so _size then names the last occupied slot.
     */
    public final T c(int index) {
        T[] items = this.a;
        s7.e_2.b(items);
        this._size--;
        // Move the last element into the freed slot and restore heap order
        sifted: {
            // Removing the last slot itself needs no reordering.
            if (index < this._size) {
                f(index, this._size);
                // The parent of slot i is (i-1)/2; for example, slot 5 has parent 2.
                int parent = (index - 1) / 2;
                if (index > 0) {
                    v_2 current = items[index];
                    s7.e_2.b(current);
                    Comparable comparable = (Comparable) current;
                    v_2 parentNode = items[parent];
                    s7.e_2.b(parentNode);
                    // A moved node smaller than its parent can only rise, so the downward pass is
                    // skipped.
                    if (comparable.compareTo(parentNode) < 0) {
                        f(index, parent);
                        e(parent);
                        break sifted;
                    }
                }
                while (true) {
                    // The children of slot i are 2i+1 and 2i+2. The smaller child is chosen.
                    int child = (index * 2) + 1;
                    if (child >= this._size) {
                        break;
                    }
                    T[] heap = this.a;
                    s7.e_2.b(heap);
                    int right = child + 1;
                    if (right < this._size) {
                        v_2 rightNode = heap[right];
                        s7.e_2.b(rightNode);
                        Comparable rightComparable = (Comparable) rightNode;
                        v_2 leftNode = heap[child];
                        s7.e_2.b(leftNode);
                        if (rightComparable.compareTo(leftNode) < 0) {
                            child = right;
                        }
                    }
                    v_2 current = heap[index];
                    s7.e_2.b(current);
                    Comparable comparable = (Comparable) current;
                    v_2 childNode = heap[child];
                    s7.e_2.b(childNode);
                    // Equal keys stop the descent, which avoids needless swaps.
                    if (comparable.compareTo(childNode) <= 0) {
                        break;
                    }
                    f(index, child);
                    index = child;
                }
            }
        }
        // The removed node now sits in the old last slot. It is detached, marked with index -1,
        // and its slot is cleared.
        v_2 removed = items[this._size];
        s7.e_2.b(removed);
        removed.e(null);
        removed.setIndex(-1);
        items[this._size] = null;
        return (T) removed;
    }

    /**
     * Takes the minimum under the heap's lock. Returns null when the heap is empty.
     */
    public final T d() {
        v_2 first;
        synchronized (this) {
            first = this._size > 0 ? c(0) : null;
        }
        return (T) first;
    }

    public final boolean b() {
        return this._size == 0;
    }

    public final void e(int index) {
        int parent;
        for (; index > 0; index = parent) {
            T[] items = this.a;
            s7.e_2.b(items);
            parent = (index - 1) / 2;
            v_2 parentNode = items[parent];
            s7.e_2.b(parentNode);
            Comparable comparable = (Comparable) parentNode;
            v_2 node = items[index];
            s7.e_2.b(node);
            // Stops once the parent is no greater than the node, so equal keys are not swapped.
            if (comparable.compareTo(node) <= 0) {
                return;
            }
            f(index, parent);
        }
    }

    /**
     * Swaps two slots and updates both nodes' stored indices, keeping them in step with their
     * positions.
     */
    public final void f(int i, int j) {
        T[] items = this.a;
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
