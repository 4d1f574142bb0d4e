package listener;

import android.content.DialogInterface;

/**
 * "No" on the delete dialog: closes it.
 */
public final class DeleteCancelListener implements DialogInterface.OnClickListener {
    public final androidx.appcompat.app.b_2 dialog;

    public DeleteCancelListener(androidx.appcompat.app.b_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismiss();
    }
}
