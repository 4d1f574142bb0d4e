package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/** Stand-in for the support library's AlertDialog: the platform AlertDialog. */
public class b_2 extends AlertDialog {

    public b_2(Context context) {
        super(context);
    }

    public final void j(CharSequence message) {
        setMessage(message);
    }

    public final void i(int which, CharSequence text, DialogInterface.OnClickListener listener) {
        setButton(which, text, listener);
    }

    /** The dialog's builder: a holds the params, a() makes the dialog from them. */
    public static final class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();
        public final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        public final b_2 a() {
            b_2 dialog = new b_2(context);
            dialog.setCancelable(a.f);
            if (a.j != 0) {
                dialog.setView(View.inflate(context, a.j, null));
            }
            return dialog;
        }
    }
}
