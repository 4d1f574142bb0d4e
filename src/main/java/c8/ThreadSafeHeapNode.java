/*
 * Callbacks through which a heap tells each element which queue owns it and which array slot it
 * occupies.
 */
package c8;

import z7.EventLoopImplBase;

public interface ThreadSafeHeapNode {
    void setHeap(EventLoopImplBase.DelayedTaskQueue heap);

    void setIndex(int index);
}
