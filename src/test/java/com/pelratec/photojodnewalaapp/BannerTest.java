/*
 * Robolectric tests that check how the birthday banner screen hands a background to the editor. A
 * tap on a bundled background must start the editor with its drawable id. An upload must first
 * find an active network, then pick an image and pass its URI. The `banner` and `nextEditor`
 * helpers are static so that EditorTest can reuse them. The screen's `interstitialAd` field starts
 * loaded and is null once it has been used, so later taps go straight to the editor.
 */
package com.pelratec.photojodnewalaapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelratec.photojodnewalaapp.Activity.BirthdayBannerActivity;
import com.pelratec.photojodnewalaapp.Activity.EditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    /**
     * Relies on `banner_list` having laid out the child at this position; otherwise `getChildAt`
     * returns null and this throws.
     */
    static ImageView banner(Activity activity, int position) {
        return ((ViewGroup) activity.findViewById(R.id.banner_list)).getChildAt(position).findViewById(R.id.content_img);
    }

    static Intent nextEditor(Activity activity) {
        // Takes the next started intent off the shadow's queue, so each call consumes one launch.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void aBundledBackgroundOpensTheEditorThroughTheInterstitialOrStraight() throws Exception {
        BirthdayBannerActivity activity = Robolectric.buildActivity(BirthdayBannerActivity.class).setup().get();
        assertEquals(18, ((ViewGroup) activity.findViewById(R.id.banner_list)).getChildCount());
        // Passing null means any drawable counts, so this waits only until the last banner's image
        // has arrived.
        assertNotNull(Ui.awaitImage(banner(activity, 17), null));
        assertNotNull(activity.interstitialAd);
        banner(activity, 0).performClick();
        // The first tap goes through the loaded interstitial, which clears the field, so the tap
        // on the sixth banner opens the editor directly.
        assertNull(activity.interstitialAd);
        // For bundled backgrounds the "serverPath" extra carries the drawable resource id, not a
        // path.
        assertEquals(R.drawable.bgone, nextEditor(activity).getIntExtra("serverPath", 0));
        banner(activity, 5).performClick();
        assertEquals(R.drawable.bgsix, nextEditor(activity).getIntExtra("serverPath", 0));
    }

    @Test
    public void uploadNeedsAConnectionThenPicksAnImageForTheEditor() {
        ActivityController<BirthdayBannerActivity> controller = Robolectric.buildActivity(BirthdayBannerActivity.class).setup();
        BirthdayBannerActivity activity = controller.get();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network the upload tap shows a toast and starts nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.findViewById(R.id.upload).performClick();
        assertEquals("No Internet connection!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The interstitial is still loaded after the first pass's click and null after the second,
        // so both routes to the editor are covered.
        for (boolean adLoaded : new boolean[]{true, false}) {
            activity.findViewById(R.id.upload).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
            // Request code 2 tells the activity's result handler that this is the gallery pick.
            assertEquals(2, pick.requestCode);
            assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
            assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
            assertEquals(adLoaded, activity.interstitialAd != null);
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(picked.toString(), nextEditor(activity).getStringExtra("bgpath"));
            // The pause/resume cycle must dismiss the progress dialog that the pick result opened.
            controller.pause().resume();
            assertFalse(dialog.isShowing());
        }
    }
}
