package listener;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.pelratec.photojodnewalaapp.Activity.FullScreenActivity;

import util.GalleryState;

/**
 * "Yes" on the delete dialog: removes the shown file, marks the gallery for reload, and closes the
 * dialog and the screen.
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final FullScreenActivity activity;
    public final AlertDialog dialog;

    public DeleteConfirmListener(FullScreenActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        activity.imageFile.delete();
        GalleryState.imageDeleted = true;
        dialog.dismiss();
        activity.finish();
    }
}
