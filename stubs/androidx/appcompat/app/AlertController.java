package androidx.appcompat.app;

/** Stand-in for the support library's dialog controller: only the dialog params. */
public final class AlertController {

    /** Dialog params: f cancelable, j the layout id of the dialog's view (0 for none). */
    public static final class b_2 {
        public boolean f = true;
        public int j;
    }
}
