package androidx.recyclerview.widget;

/** Stand-in for the support library's GridLayoutManager: a, the grid's column count. */
public class GridLayoutManager {
    public final int a = 3;
}
