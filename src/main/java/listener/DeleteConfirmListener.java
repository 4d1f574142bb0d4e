package listener;

import android.content.DialogInterface;

import com.pelratec.photojodnewalaapp.Activity.FullScreenActivity;

import util.GalleryState;

/**
 * "Yes" on the delete dialog: removes the shown file, marks the gallery for reload, and closes the
 * dialog and the screen.
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final FullScreenActivity activity;
    public final androidx.appcompat.app.b_2 dialog;

    public DeleteConfirmListener(FullScreenActivity activity, androidx.appcompat.app.b_2 dialog) {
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
