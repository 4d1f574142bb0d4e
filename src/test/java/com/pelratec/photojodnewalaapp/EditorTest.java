/*
 * End-to-end Robolectric test of the editing flow. It starts from a bundled banner, applies a
 * filter, adds a sticker and text through their own screens, saves a PNG, and checks that the
 * gallery finds the file. Native graphics mode is on so that pixel reads reflect real drawing. The
 * `answer` helper plays each child screen against the editor's for-result launch and feeds its
 * result back. The last two tests check the sticker screen's and the text screen's results on
 * their own.
 */
package com.pelratec.photojodnewalaapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelratec.photojodnewalaapp.Activity.BirthdayBannerActivity;
import com.pelratec.photojodnewalaapp.Activity.EditorActivity;
import com.pelratec.photojodnewalaapp.Activity.MyfilesActivity;
import com.pelratec.photojodnewalaapp.Activity.StickersActivity;
import com.pelratec.photojodnewalaapp.Activity.SuccessActivity;
import com.pelratec.photojodnewalaapp.Activity.TextEditorActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

    /** Runs the screen that the editor started for a result, and hands its result back. */
    static <T extends Activity> T answer(EditorActivity editor, Class<T> screen, java.util.function.Consumer<T> use) {
        // Reads the editor's latest for-result launch and builds that screen from the same intent.
        // After the caller acts on it, its result code and intent are delivered back to the
        // editor, as the platform would after the screen finishes.
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, started.intent).setup().get();
        use.accept(activity);
        // A screen that does not finish itself would have no result to return.
        assertTrue(activity.isFinishing());
        shadowOf(editor).receiveResult(started.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        return activity;
    }

    /**
     * Expected pixel after filter index 2. Each RGB channel is flipped and alpha is forced to 255
     * by `Color.rgb`; for example 0xFF102030 becomes 0xFFEFDFCF.
     */
    static int inverse(int color) {
        return Color.rgb(255 - Color.red(color), 255 - Color.green(color), 255 - Color.blue(color));
    }

    @Test
    public void aBannerIsFilteredDecoratedAndSavedWhereTheGalleryLooks() throws Exception {
        BirthdayBannerActivity banners = Robolectric.buildActivity(BirthdayBannerActivity.class).setup().get();
        // Clearing the interstitial makes the banner tap start the editor directly.
        banners.interstitialAd = null;
        BannerTest.banner(banners, 1).performClick();
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, BannerTest.nextEditor(banners)).setup().get();
        // The raw resource's corner pixel is the reference for both the displayed image and the
        // saved image.
        int background = BitmapFactory.decodeResource(editor.getResources(), R.drawable.bgtwo).getPixel(0, 0);
        Bitmap shown = ((BitmapDrawable) Ui.awaitImage(editor.backgroundImage, null)).getBitmap();
        assertEquals(background, shown.getPixel(0, 0));

        ViewGroup filters = editor.findViewById(R.id.filter_list);
        assertEquals(11, filters.getChildCount());
        filters.getChildAt(2).performClick();
        // Passing the current drawable makes the wait last until the filtered bitmap replaces it.
        shown = ((BitmapDrawable) Ui.awaitImage(editor.backgroundImage, editor.backgroundImage.getDrawable())).getBitmap();
        assertEquals(inverse(background), shown.getPixel(0, 0));

        editor.findViewById(R.id.stickers).performClick();
        // The fourth sticker (index 3) is the `stfive` drawable that is checked later in the saved
        // PNG.
        answer(editor, StickersActivity.class, stickers ->
                ((ViewGroup) stickers.findViewById(R.id.sticker_listview)).getChildAt(3).performClick());
        editor.findViewById(R.id.text).performClick();
        answer(editor, TextEditorActivity.class, text -> {
            ((EditText) text.findViewById(R.id.text_input)).setText("Happy Birthday");
            text.findViewById(R.id.done).performClick();
        });
        // After the sticker and the text are added, `picture` holds three children, and the text
        // is the last one.
        assertEquals(3, editor.picture.getChildCount());
        assertEquals("Happy Birthday", ((TextView) editor.picture.getChildAt(2)).getText().toString());
        // Waiting lets the fade-in finish, so the sticker is drawn fully opaque into the saved
        // PNG.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // Picasso's fade-in

        editor.findViewById(R.id.save).performClick();
        Intent success = shadowOf(editor).getNextStartedActivity();
        assertEquals(SuccessActivity.class.getName(), success.getComponent().getClassName());
        File saved = new File(success.getStringExtra("path"));
        // The file goes to app-private storage, with a name made of eight digits, an underscore,
        // six digits and a fixed suffix.
        assertEquals(editor.getFilesDir(), saved.getParentFile());
        assertTrue(saved.getName().matches("\\d{8}_\\d{6}PhotoJodenwalaApp\\.png"));
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        int sticker = BitmapFactory.decodeResource(editor.getResources(), R.drawable.stfive).getPixel(32, 32);
        // The filtered background survives saving at a corner, and the sticker sits at the image
        // centre.
        assertEquals(inverse(background), png.getPixel(1, 1));
        assertEquals(sticker, png.getPixel(png.getWidth() / 2, png.getHeight() / 2));
        // The text has no fixed x position, so the whole row 20 px above the bottom is scanned for
        // any white pixel.
        boolean white = false;
        for (int x = 0; x < png.getWidth(); x++) {
            white |= png.getPixel(x, png.getHeight() - 20) == Color.WHITE;
        }
        assertTrue("the text is drawn", white);

        MyfilesActivity gallery = Robolectric.buildActivity(MyfilesActivity.class).setup().get();
        ViewGroup grid = gallery.findViewById(R.id.all_images);
        Ui.until(() -> grid.getChildCount() > 0);
        // A fresh gallery must list exactly the one file just saved.
        assertEquals(1, grid.getChildCount());
    }

    @Test
    public void aStickerTapAnswersItsDrawable() {
        StickersActivity stickers = Robolectric.buildActivity(StickersActivity.class).setup().get();
        ViewGroup grid = stickers.findViewById(R.id.sticker_listview);
        assertEquals(12, grid.getChildCount());
        grid.getChildAt(4).performClick();
        assertTrue(stickers.isFinishing());
        // Sticker results use code 104 rather than RESULT_OK; index 4 maps to `stsix`.
        assertEquals(104, shadowOf(stickers).getResultCode());
        assertEquals(R.drawable.stsix, shadowOf(stickers).getResultIntent().getIntExtra("id", 0));
    }

    @Test
    public void theTextGoesBackThroughTheInterstitialOrStraight() {
        // The interstitial is loaded on setup. The second pass clears it before the tap, so the
        // done button is checked with and without it: either way the field ends null and the typed
        // text comes back with RESULT_OK.
        for (boolean adLoaded : new boolean[]{true, false}) {
            TextEditorActivity text = Robolectric.buildActivity(TextEditorActivity.class).setup().get();
            assertNotNull(text.interstitialAd);
            if (!adLoaded) {
                text.interstitialAd = null;
            }
            text.textInput.setText("Hi");
            text.findViewById(R.id.done).performClick();
            assertNull(text.interstitialAd);
            assertTrue(text.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(text).getResultCode());
            assertEquals("Hi", shadowOf(text).getResultIntent().getStringExtra("text"));
        }
    }
}
