package x7;

import java.util.Iterator;

/** Stand-in for a sequence: something that gives an iterator. */
public interface b_2<T> {
    Iterator<T> iterator();
}
