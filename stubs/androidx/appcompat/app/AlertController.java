package androidx.appcompat.app;

/** Stand-in for the support library's dialog controller: only the dialog params. */
public final class AlertController {

    /** Dialog params: whether it is cancelable, the layout id of its view (0 for none). */
    public static final class AlertParams {
        public boolean mCancelable = true;
        public int mViewLayoutResId;
    }
}
