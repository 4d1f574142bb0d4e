package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;

/**
 * Stand-in for the support library's RecyclerView: a platform GridLayout that shows one holder per
 * item of its adapter.
 */
public class RecyclerView extends GridLayout {

    /** The adapter: e makes a holder, d binds it to a position, c the item type, a the count. */
    public abstract static class d_2 {
        public abstract z e(RecyclerView parent);

        public abstract void d(z holder, int position);

        public int c(int position) {
            return 0;
        }

        public abstract int a();
    }

    /** A holder of one item's view, a. */
    public static class z {
        public final View a;

        public z(View view) {
            this.a = view;
        }
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        setColumnCount(layoutManager.a);
    }

    public void setAdapter(d_2 adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.a(); i++) {
            z holder = adapter.e(this);
            adapter.d(holder, i);
            addView(holder.a);
        }
    }
}
