package listener;

import android.content.DialogInterface;

/**
 * "No" on the save dialog: closes it.
 */
public final class SaveCancelListener implements DialogInterface.OnClickListener {
    public final androidx.appcompat.app.b_2 dialog;

    public SaveCancelListener(androidx.appcompat.app.b_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismiss();
    }
}
