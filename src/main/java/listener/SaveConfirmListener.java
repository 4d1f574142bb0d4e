package listener;

import android.content.DialogInterface;

import com.pelratec.photojodnewalaapp.Activity.FullScreenActivity;

/**
 * "Yes" on the save dialog: saves the shown image to Pictures and closes the dialog.
 */
public final class SaveConfirmListener implements DialogInterface.OnClickListener {
    public final FullScreenActivity activity;
    public final androidx.appcompat.app.b_2 dialog;

    public SaveConfirmListener(FullScreenActivity activity, androidx.appcompat.app.b_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        FullScreenActivity.saveImageToGallery(activity);
        dialog.dismiss();
    }
}
