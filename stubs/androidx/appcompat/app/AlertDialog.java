package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

/** Stand-in for the support library's AlertDialog: the platform AlertDialog. */
public class AlertDialog extends android.app.AlertDialog {

    public AlertDialog(Context context) {
        super(context);
    }

    /** The dialog's builder: P holds the params, create() makes the dialog from them. */
    public static final class Builder {
        public final AlertController.AlertParams P = new AlertController.AlertParams();
        public final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public final AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context);
            dialog.setCancelable(P.mCancelable);
            if (P.mViewLayoutResId != 0) {
                dialog.setView(View.inflate(context, P.mViewLayoutResId, null));
            }
            return dialog;
        }
    }
}
