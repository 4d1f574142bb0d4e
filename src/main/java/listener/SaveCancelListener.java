/*
 * Dismisses the AlertDialog it was built with rather than the DialogInterface passed to onClick;
 * which button was pressed does not matter.
 */
package listener;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * "No" on the save dialog: closes it.
 */
public final class SaveCancelListener implements DialogInterface.OnClickListener {
    public final AlertDialog dialog;

    public SaveCancelListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismiss();
    }
}
