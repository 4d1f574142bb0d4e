package x7;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Stand-in for the sequence helpers: r collects a sequence into a list. */
public final class c_2 {
    public static <T> List<T> r(b_2<T> sequence) {
        List<T> list = new ArrayList<>();
        for (Iterator<T> it = sequence.iterator(); it.hasNext(); ) {
            list.add(it.next());
        }
        return list;
    }
}
