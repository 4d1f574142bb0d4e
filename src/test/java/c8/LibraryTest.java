/*
 * Builds heaps of Node values ordered by time through DelayedTaskQueue and checks, after each
 * build, that every slot's stored index, owner and heap order hold. drain empties a heap and
 * checks that each node leaves detached. Other tests check that the chosen main dispatcher runs
 * tasks on the main looper, the string forms of OpDescriptor and Removed, the holders ThreadState
 * and ScopeCoroutine, and the codes and arguments that the two loader proxies send.
 */
package c8;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import dynamite.DynamiteLoaderProxy;
import dynamite.DynamiteLoaderV2Proxy;
import dynamite.LoaderStandIn;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import z7.MainLooperDispatcherFactory;
import z7.EventLoopImplBase;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    /**
     * A heap element ordered by time that records the owner and the slot the heap gives it.
     */
    static final class Node implements ThreadSafeHeapNode, Comparable<Node> {
        final int time;
        EventLoopImplBase.DelayedTaskQueue<?> heap;
        /**
         * Stays -1 until the heap stores the node; removal sets -1 again.
         */
        int index = -1;

        Node(int time) {
            this.time = time;
        }

        @Override
        public void setHeap(EventLoopImplBase.DelayedTaskQueue heap) {
            this.heap = heap;
        }

        @Override
        public void setIndex(int index) {
            this.index = index;
        }

        @Override
        public int compareTo(Node other) {
            return Integer.compare(time, other.time);
        }
    }

    /** A factory registered (in the test resources) before the program's own, with a lower priority. */
    public static final class LowFactory implements MainDispatcherFactory {
        public int getLoadPriority() {
            return 0;
        }

        public z7.MainCoroutineDispatcher createDispatcher(List<? extends MainDispatcherFactory> factories) {
            return null;
        }

        public String hintOnError() {
            return null;
        }
    }

    /**
     * The heap's slots: the array is made as ThreadSafeHeapNode[], not as an array of the node
     * type.
     */
    static Node slot(ThreadSafeHeap<?> heap, int i) {
        ThreadSafeHeapNode[] slots = heap.array;
        // Past the end of the array, or at an empty slot, this gives null, which ends the scan in
        // heap.
        return i < slots.length ? (Node) slots[i] : null;
    }

    /**
     * Adds the times in order, then checks every occupied slot: the node knows its slot and its
     * heap, and no parent's time exceeds its child's.
     */
    static EventLoopImplBase.DelayedTaskQueue<Node> heap(int... times) {
        EventLoopImplBase.DelayedTaskQueue<Node> heap = new EventLoopImplBase.DelayedTaskQueue<>();
        for (int time : times) {
            heap.addImpl(new Node(time));
        }
        for (int i = 0; slot(heap, i) != null; i++) {
            assertEquals(i, slot(heap, i).index);
            assertSame(heap, slot(heap, i).heap);
            assertTrue(i == 0 || slot(heap, (i - 1) / 2).time <= slot(heap, i).time);
        }
        return heap;
    }

    static int[] drain(EventLoopImplBase.DelayedTaskQueue<Node> heap) {
        int[] times = new int[0];
        // Every removal must leave the node with index -1 and no heap, and the times come out in
        // ascending order.
        for (Node node = heap.removeFirstOrNull(); node != null; node = heap.removeFirstOrNull()) {
            assertEquals(-1, node.index);
            assertNull(node.heap);
            times = Arrays.copyOf(times, times.length + 1);
            times[times.length - 1] = node.time;
        }
        return times;
    }

    @Test
    public void heapKeepsTheSmallestFirstAndGrows() {
        // Adding 5, 3, 8, 1, 9, 2 gives slots 1, 3, 2, 5, 9, 8, and the fifth add grows the array
        // from 4 to 8.
        EventLoopImplBase.DelayedTaskQueue<Node> heap = heap(5, 3, 8, 1, 9, 2);
        assertEquals(8, ((ThreadSafeHeap<?>) heap).array.length);
        Node three = slot(heap, 1);
        assertEquals(3, three.time);
        // Removing slot 1 moves 8 from the last slot into it; 8 is not below the root 1, so it
        // sinks past the smaller child 5, leaving 5 in slot 1.
        assertSame(three, heap.removeAtImpl(1));
        assertEquals(-1, three.index);
        assertEquals(5, slot(heap, 1).time);
        assertArrayEquals(new int[]{1, 2, 5, 8, 9}, drain(heap));
        assertTrue(heap.isEmpty());
        assertNull(heap.removeFirstOrNull());
    }

    @Test
    public void heapRemovalSiftsUpDownOrNotAtAll() {
        EventLoopImplBase.DelayedTaskQueue<Node> heap = heap(1, 10, 2, 11, 12, 3, 4);
        // The adds give slots 1, 10, 2, 11, 12, 3, 4; the last node, 4, fills slot 3, is below its
        // parent 10, swaps up and stops under the root 1.
        heap.removeAtImpl(3);
        assertEquals(4, slot(heap, 1).time);
        assertEquals(10, slot(heap, 3).time);
        // The size is now 6, so slot 5 is the last one and leaves without any swap.
        assertEquals(3, heap.removeAtImpl(5).time); // the last slot
        assertArrayEquals(new int[]{1, 2, 4, 10, 12}, drain(heap));

        heap = new EventLoopImplBase.DelayedTaskQueue<>();
        Node[] equal = {new Node(2), new Node(2), new Node(2)};
        for (Node node : equal) {
            heap.addImpl(node);
        }
        assertSame(equal[0], slot(heap, 0)); // equal keys do not rise
        // The third node moves into slot 0, ties with its left child and stays there.
        heap.removeFirstOrNull();
        assertSame(equal[2], slot(heap, 0)); // nor sink
    }

    @Test
    public void mainDispatcherComesFromTheHighestPriorityFactory() {
        // LowFactory's createDispatcher returns null, so had it been chosen, MainDispatcherLoader
        // would fail to load; a HandlerDispatcher here means a factory with higher priority won.
        assertTrue(MainDispatcherLoader.dispatcher instanceof MainLooperDispatcherFactory.HandlerDispatcher);
        boolean[] ran = new boolean[1];
        // The task records whether it ran on the main looper's thread; it runs only once the
        // looper is idled below.
        MainDispatcherLoader.dispatcher.execute(() -> ran[0] = Looper.myLooper() == Looper.getMainLooper());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
    }

    static final class Marker extends OpDescriptor {
        public Object perform(Object obj) {
            return obj;
        }
    }

    @Test
    public void diagnosticNamesAndStateHolders() {
        Marker marker = new Marker();
        assertEquals("Marker@" + Integer.toHexString(System.identityHashCode(marker)), marker.toString());
        LockFreeLinkedListNode node = new LockFreeLinkedListNode();
        assertEquals("Removed[" + node + "]", new Removed(node).toString());

        // A null context is accepted; only the array lengths and the initial i are checked.
        ThreadState state = new ThreadState(null, 3);
        assertEquals(3, state.values.length);
        assertEquals(3, state.elements.length);
        assertEquals(0, state.i);
        ScopeCoroutine<Object> scoped = new ScopeCoroutine<Object>() {
        };
        assertTrue(scoped.isScopedCoroutine());
        assertNull(scoped.getCallerFrame());
    }

    static void assertCall(x3.a_2 answer, LoaderStandIn loader, int code, Object... arguments) {
        // Each answer must be an x3.b_2 holding "mod", and the loader must have recorded the
        // expected code and the arguments in order, with each x3.b_2 given by the string it was
        // built with.
        assertEquals("mod", ((x3.b_2) answer).a);
        assertEquals(code, loader.code);
        assertEquals(Arrays.asList(arguments), loader.arguments);
    }

    @Test
    public void dynamiteProxiesSendTheirArgumentsUnderTheirCodes() throws Exception {
        LoaderStandIn loader = new LoaderStandIn("com.google.android.gms.dynamite.IDynamiteLoader");
        DynamiteLoaderProxy proxy = new DynamiteLoaderProxy(loader);
        x3.b_2 first = new x3.b_2("first");
        x3.b_2 second = new x3.b_2("second");
        assertCall(proxy.getModuleVersion(first, "mod", 3), loader, 2, "first", "mod", 3);
        assertCall(proxy.loadModule(first, "mod", 4), loader, 4, "first", "mod", 4);
        // The boolean true travels as the int 1, between the module name and the long.
        assertCall(proxy.loadModuleWithFlags(first, "mod", true, 99L), loader, 7, "first", "mod", 1, 99L);
        assertCall(proxy.loadModuleWithFallback(first, "mod", 5, second), loader, 8, "first", "mod", 5, "second");

        LoaderStandIn loaderV2 = new LoaderStandIn("com.google.android.gms.dynamite.IDynamiteLoaderV2");
        DynamiteLoaderV2Proxy proxyV2 = new DynamiteLoaderV2Proxy(loaderV2);
        assertCall(proxyV2.getModuleVersionWithFallback(first, "mod", 6, second), loaderV2, 2, "first", "mod", 6, "second");
        // A null first argument is sent and recorded as null.
        assertCall(proxyV2.loadModuleWithFallback(null, "mod", 7, second), loaderV2, 3, null, "mod", 7, "second");
    }
}
