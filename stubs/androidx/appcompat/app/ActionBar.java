package androidx.appcompat.app;

/** Stand-in for the support library's action bar: the calls the screens make, on the platform's. */
public final class ActionBar {
    public final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public final void setDisplayHomeAsUpEnabled(boolean showUp) {
        bar.setDisplayHomeAsUpEnabled(showUp);
    }

    public final void setDisplayShowHomeEnabled(boolean showHome) {
        bar.setDisplayShowHomeEnabled(showHome);
    }

    public final void setTitle(CharSequence title) {
        bar.setTitle(title);
    }
}
