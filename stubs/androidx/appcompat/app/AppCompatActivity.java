package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for the support library's activity base: a platform Activity whose toolbar becomes the
 * platform action bar.
 */
public class AppCompatActivity extends Activity {

    public final void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public final ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }
}
