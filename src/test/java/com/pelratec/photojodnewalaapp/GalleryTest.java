/*
 * Robolectric tests of the screens that show saved images: the success screen, the gallery and the
 * full-screen viewer, all with native graphics so pixels can be read. `savedPng` writes a solid
 * blue PNG into the app's files directory under any name. `loadedGallery` waits for the gallery's
 * background load to end in either a filled grid or the error text. The static
 * `GalleryState.imageDeleted` flag links the viewer's delete to the gallery's reload on resume.
 * Tests that fake an older Android by lowering `SDK_INT` restore 35 in a finally block.
 */
package com.pelratec.photojodnewalaapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelratec.photojodnewalaapp.Activity.FullScreenActivity;
import com.pelratec.photojodnewalaapp.Activity.MyfilesActivity;
import com.pelratec.photojodnewalaapp.Activity.SuccessActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import util.GalleryState;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {

    /**
     * The content is always a PNG whatever the name, so names like "notes.txt" or "b.jpg" test the
     * gallery's filtering by name alone.
     */
    static File savedPng(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        // A single solid colour lets any pixel be compared against `Color.BLUE`.
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void successShowsTheSavedImageAndOpensItFullScreen() throws Exception {
        File file = savedPng("a.png");
        SuccessActivity activity = Robolectric.buildActivity(SuccessActivity.class,
                new Intent().putExtra("path", file.getPath())).setup().get();
        ImageView preview = activity.findViewById(R.id.imgpreview);
        // The preview loads asynchronously, so it must be awaited before its bitmap is read.
        Bitmap shown = ((BitmapDrawable) Ui.awaitImage(preview, null)).getBitmap();
        assertEquals(Color.BLUE, shown.getPixel(20, 30));
        // After loading, the screen must be in its finished state: status text set, tick shown,
        // progress bar gone.
        assertEquals("Photo Saved", ((TextView) activity.findViewById(R.id.status)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.icon_tick).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progressbar).getVisibility());
        preview.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreenActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(file.getPath(), next.getStringExtra("path"));
    }

    static ViewGroup loadedGallery(MyfilesActivity gallery) throws InterruptedException {
        ViewGroup grid = gallery.findViewById(R.id.all_images);
        // Either outcome ends the wait, items in the grid or the error text for an empty folder.
        // Without the second condition, the empty case would run all 300 rounds.
        Ui.until(() -> grid.getChildCount() > 0 || gallery.errorText.getVisibility() == View.VISIBLE);
        return grid;
    }

    @Test
    public void galleryListsTheSavedPngsAndOpensOneFullScreen() throws Exception {
        File kept = savedPng("a.png");
        savedPng("b.png");
        savedPng("notes.txt");
        ActivityController<MyfilesActivity> controller = Robolectric.buildActivity(MyfilesActivity.class).setup();
        ViewGroup grid = loadedGallery(controller.get());
        // "notes.txt" is skipped, so only the two PNGs are listed.
        assertEquals(2, grid.getChildCount());
        grid.getChildAt(0).findViewById(R.id.content_img).performClick();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(FullScreenActivity.class.getName(), next.getComponent().getClassName());
        // "yes" marks the viewer as opened from the gallery, which is the case where the viewer
        // shows its delete button.
        assertEquals("yes", next.getStringExtra("fromMyfiles"));
        assertTrue(next.getStringExtra("path").endsWith(".png"));

        kept.delete();
        // The flag is set here as the viewer's delete would set it. The next resume must then
        // reset it, toast once and reload the grid without the deleted file.
        GalleryState.imageDeleted = true;
        controller.pause().resume();
        assertFalse(GalleryState.imageDeleted);
        assertEquals("Image Deleted", ShadowToast.getTextOfLatestToast());
        Ui.until(() -> grid.getChildCount() == 1);
        assertEquals(1, grid.getChildCount());
        controller.pause().resume();
        // A second resume with the flag clear adds no toast, so the count stays 1.
        assertEquals(1, ShadowToast.shownToastCount());

        // Emptying the folder and reloading must swap the grid for the error text.
        for (File left : controller.get().getFilesDir().listFiles()) {
            left.delete();
        }
        GalleryState.imageDeleted = true;
        controller.pause().resume();
        Ui.until(() -> controller.get().errorText.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, grid.getVisibility());
    }

    @Test
    public void galleryShowsTheErrorTextWhenNothingIsSaved() throws Exception {
        MyfilesActivity gallery = Robolectric.buildActivity(MyfilesActivity.class).setup().get();
        loadedGallery(gallery);
        assertEquals(View.VISIBLE, gallery.errorText.getVisibility());
        assertEquals(View.GONE, gallery.imageList.getVisibility());
    }

    @Test
    public void galleryBeforeAndroid10ListsTheExternalFolder() throws Exception {
        // At SDK 28 the gallery reads the PhotoJodnewalaApp folder on external storage, not the
        // files directory. The .png and .jpg there give 2, and c.png left in the files directory
        // is ignored.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            File folder = new File(Environment.getExternalStorageDirectory(), "PhotoJodnewalaApp");
            folder.mkdirs();
            savedPng("a.png").renameTo(new File(folder, "a.png"));
            savedPng("b.jpg").renameTo(new File(folder, "b.jpg"));
            savedPng("c.png");
            assertEquals(2, loadedGallery(Robolectric.buildActivity(MyfilesActivity.class).setup().get()).getChildCount());
        } finally {
            // Restores the level so later tests in the same runner see Android 10 behaviour again.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    /**
     * Adds "fromMyfiles" only when given, so null tests the extra being absent, and waits for the
     * image before returning.
     */
    static FullScreenActivity fullScreen(File file, String fromMyfiles) throws Exception {
        Intent intent = new Intent().putExtra("path", file.getPath());
        FullScreenActivity activity = Robolectric.buildActivity(FullScreenActivity.class,
                fromMyfiles == null ? intent : intent.putExtra("fromMyfiles", fromMyfiles)).setup().get();
        Ui.awaitImage(activity.imageView, null);
        return activity;
    }

    /**
     * Pointers come as x,y pairs with ids 0, 1, … in order. For example (0, 0, 30, 40) gives
     * pointer 0 at (0, 0) and pointer 1 at (30, 40). A trailing odd value is dropped by the
     * integer division. Times, meta state, device and flags are 0, and both precisions are 1.
     */
    static MotionEvent touch(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void fullScreenDragsPinchesAndShares() throws Exception {
        FullScreenActivity activity = fullScreen(savedPng("a.png"), null);
        ImageView image = activity.imageView;
        assertEquals(Color.BLUE, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(5, 5));
        assertEquals(View.GONE, activity.findViewById(R.id.delete).getVisibility());
        float x = image.getX();
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 60, 40));
        // Lets any posted layout or movement run before the position is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A one-finger drag moves the view by the finger's delta: 10 to 60 in x gives +50.
        assertEquals(x + 50, image.getX(), 0.01);
        // The second finger goes down at pointer index 1. The spread grows from 50 px to 100 px
        // (distance from the origin to (30, 40), then to (60, 80)), so the scale becomes 2.
        // Repeating the same move leaves it at 2.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 0, 30, 40));
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 0, 60, 80));
        assertEquals(2f, image.getScaleX(), 0.01);
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 0, 60, 80));
        assertEquals(2f, image.getScaleX(), 0.01);

        activity.shareButton.performClick();
        // The share tap starts a chooser, and the real send intent is in its EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        android.net.Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The stream must be a content URI that the resolver can open, not a raw file path.
        assertNotNull(activity.getContentResolver().openInputStream(stream));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.pelratec.photojodnewalaapp"));
    }

    @Test
    public void fullScreenDeletesFromMyGalleryAfterAsking() throws Exception {
        File file = savedPng("a.png");
        // With "no" the delete button stays hidden, as it does with no extra.
        assertEquals(View.GONE, fullScreen(file, "no").findViewById(R.id.delete).getVisibility());
        FullScreenActivity activity = fullScreen(file, "yes");
        // Cancelling first must keep the file. Confirming then deletes it, sets the shared flag
        // and finishes the viewer.
        for (int button : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            activity.findViewById(R.id.delete).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Delete Image?", shadowOf(dialog).getMessage().toString());
            dialog.getButton(button).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            assertEquals(button == DialogInterface.BUTTON_NEGATIVE, file.exists());
        }
        assertFalse(file.exists());
        assertTrue(GalleryState.imageDeleted);
        assertTrue(activity.isFinishing());
        // The static flag is reset so it does not leak into other tests.
        GalleryState.imageDeleted = false;
    }

    @Test
    public void fullScreenSavesToPicturesAfterAskingFromAndroid10() throws Exception {
        File file = savedPng("a.png");
        FullScreenActivity activity = fullScreen(file, null);
        // Cancel first, then confirm, so exactly one MediaStore insert is expected.
        for (int button : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            activity.saveButton.performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Save Image to Gallery?", shadowOf(dialog).getTitle().toString());
            dialog.getButton(button).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
        java.util.List<ShadowContentResolver.InsertStatement> inserts = shadowOf(activity.getContentResolver()).getInsertStatements();
        assertEquals(1, inserts.size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts.get(0).getUri());
        assertEquals("image/png", inserts.get(0).getContentValues().getAsString("mime_type"));
        // The copy is inserted as a PNG under Pictures, and the private file stays in place.
        assertEquals(Environment.DIRECTORY_PICTURES, inserts.get(0).getContentValues().getAsString("relative_path"));
        assertEquals("Image saved to Gallery", ShadowToast.getTextOfLatestToast());
        assertTrue(file.exists());

        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            // Below Android 10 the save-to-pictures button is hidden.
            assertEquals(View.GONE, fullScreen(file, null).findViewById(R.id.savetopictures).getVisibility());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }
}
