package e;

import android.app.ActionBar;
import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for the support library's activity base: a platform Activity whose toolbar becomes the
 * platform action bar.
 */
public class h_2 extends Activity {

    /** The action bar calls the screens make. */
    public static final class Bar {
        public final ActionBar bar;

        public Bar(ActionBar bar) {
            this.bar = bar;
        }

        public final void m(boolean showUp) {
            bar.setDisplayHomeAsUpEnabled(showUp);
        }

        public final void n() {
            bar.setDisplayShowHomeEnabled(true);
        }

        public final void p(CharSequence title) {
            bar.setTitle(title);
        }
    }

    public final void D(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public final Bar C() {
        return new Bar(getActionBar());
    }
}
