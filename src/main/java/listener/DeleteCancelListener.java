/*
 * Keeps the AlertDialog given at construction and dismisses that one, not the DialogInterface
 * passed in; the button index is ignored.
 */
package listener;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * "No" on the delete dialog: closes it.
 */
public final class DeleteCancelListener implements DialogInterface.OnClickListener {
    public final AlertDialog dialog;

    public DeleteCancelListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismiss();
    }
}
