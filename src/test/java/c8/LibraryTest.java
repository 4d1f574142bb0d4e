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
import z7.h0_2;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    static final class Node implements v_2, Comparable<Node> {
        final int time;
        h0_2.b_2<?> heap;
        int index = -1;

        Node(int time) {
            this.time = time;
        }

        @Override
        public void e(h0_2.b_2 heap) {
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
    public static final class LowFactory implements m_2 {
        public int getLoadPriority() {
            return 0;
        }

        public z7.u0_2 createDispatcher(List<? extends m_2> factories) {
            return null;
        }

        public String hintOnError() {
            return null;
        }
    }

    /** The heap's slots: the array is made as v_2[], not as an array of the node type. */
    static Node slot(u_2<?> heap, int i) {
        v_2[] slots = heap.a;
        return i < slots.length ? (Node) slots[i] : null;
    }

    static h0_2.b_2<Node> heap(int... times) {
        h0_2.b_2<Node> heap = new h0_2.b_2<>();
        for (int time : times) {
            heap.a(new Node(time));
        }
        for (int i = 0; slot(heap, i) != null; i++) {
            assertEquals(i, slot(heap, i).index);
            assertSame(heap, slot(heap, i).heap);
            assertTrue(i == 0 || slot(heap, (i - 1) / 2).time <= slot(heap, i).time);
        }
        return heap;
    }

    static int[] drain(h0_2.b_2<Node> heap) {
        int[] times = new int[0];
        for (Node node = heap.d(); node != null; node = heap.d()) {
            assertEquals(-1, node.index);
            assertNull(node.heap);
            times = Arrays.copyOf(times, times.length + 1);
            times[times.length - 1] = node.time;
        }
        return times;
    }

    @Test
    public void heapKeepsTheSmallestFirstAndGrows() {
        h0_2.b_2<Node> heap = heap(5, 3, 8, 1, 9, 2);
        assertEquals(8, ((u_2<?>) heap).a.length);
        Node three = slot(heap, 1);
        assertEquals(3, three.time);
        assertSame(three, heap.c(1));
        assertEquals(-1, three.index);
        assertEquals(5, slot(heap, 1).time);
        assertArrayEquals(new int[]{1, 2, 5, 8, 9}, drain(heap));
        assertTrue(heap.b());
        assertNull(heap.d());
    }

    @Test
    public void heapRemovalSiftsUpDownOrNotAtAll() {
        h0_2.b_2<Node> heap = heap(1, 10, 2, 11, 12, 3, 4);
        heap.c(3);
        assertEquals(4, slot(heap, 1).time);
        assertEquals(10, slot(heap, 3).time);
        assertEquals(3, heap.c(5).time); // the last slot
        assertArrayEquals(new int[]{1, 2, 4, 10, 12}, drain(heap));

        heap = new h0_2.b_2<>();
        Node[] equal = {new Node(2), new Node(2), new Node(2)};
        for (Node node : equal) {
            heap.a(node);
        }
        assertSame(equal[0], slot(heap, 0)); // equal keys do not rise
        heap.d();
        assertSame(equal[2], slot(heap, 0)); // nor sink
    }

    @Test
    public void mainDispatcherComesFromTheHighestPriorityFactory() {
        assertTrue(n.a instanceof MainLooperDispatcherFactory.HandlerDispatcher);
        boolean[] ran = new boolean[1];
        n.a.execute(() -> ran[0] = Looper.myLooper() == Looper.getMainLooper());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
    }

    static final class Marker extends o_2 {
        public Object a(Object obj) {
            return obj;
        }
    }

    @Test
    public void diagnosticNamesAndStateHolders() {
        Marker marker = new Marker();
        assertEquals("Marker@" + Integer.toHexString(System.identityHashCode(marker)), marker.toString());
        j_2 node = new j_2();
        assertEquals("Removed[" + node + "]", new p_2(node).toString());

        w_2 state = new w_2(null, 3);
        assertEquals(3, state.b.length);
        assertEquals(3, state.c.length);
        assertEquals(0, state.d);
        r_2<Object> scoped = new r_2<Object>() {
        };
        assertTrue(scoped.F());
        assertNull(scoped.c());
    }

    static void assertCall(x3.a_2 answer, LoaderStandIn loader, int code, Object... arguments) {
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
        assertCall(proxy.loadModuleWithFlags(first, "mod", true, 99L), loader, 7, "first", "mod", 1, 99L);
        assertCall(proxy.loadModuleWithFallback(first, "mod", 5, second), loader, 8, "first", "mod", 5, "second");

        LoaderStandIn loaderV2 = new LoaderStandIn("com.google.android.gms.dynamite.IDynamiteLoaderV2");
        DynamiteLoaderV2Proxy proxyV2 = new DynamiteLoaderV2Proxy(loaderV2);
        assertCall(proxyV2.getModuleVersionWithFallback(first, "mod", 6, second), loaderV2, 2, "first", "mod", 6, "second");
        assertCall(proxyV2.loadModuleWithFallback(null, "mod", 7, second), loaderV2, 3, null, "mod", 7, "second");
    }
}
