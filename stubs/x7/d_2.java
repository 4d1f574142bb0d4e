package x7;

import java.util.Iterator;

/** Stand-in for a sequence over one iterator. */
public final class d_2<T> implements b_2<T> {
    public final Iterator<T> source;

    public d_2(Iterator<T> source) {
        this.source = source;
    }

    @Override
    public Iterator<T> iterator() {
        return source;
    }
}
