package listener;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.pelratec.photojodnewalaapp.Activity.FullScreenActivity;

/**
 * "Yes" on the save dialog: saves the shown image to Pictures and closes the dialog.
 */
public final class SaveConfirmListener implements DialogInterface.OnClickListener {
    public final FullScreenActivity activity;
    public final AlertDialog dialog;

    public SaveConfirmListener(FullScreenActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        FullScreenActivity.saveImageToGallery(activity);
        dialog.dismiss();
    }
}
