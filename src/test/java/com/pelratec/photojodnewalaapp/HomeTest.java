/*
 * Robolectric tests of the home screen and the screens it opens. They cover startup (title, fonts,
 * ad and service logs), external links that fall back to web addresses when the app link finds no
 * handler, and tile navigation. From Android 10 the tiles open freely; below it they need a
 * network (birthday tile only) and both permissions. The tests also cover permission results and
 * back/up navigation. `next` reads the next launch as a class name or a URI, and `onlyAppFor`
 * narrows which view intents can resolve. Several tests lower `SDK_INT`, so `restoreSdk` puts it
 * back after each test.
 */
package com.pelratec.photojodnewalaapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pelratec.photojodnewalaapp.Activity.BirthdayBannerActivity;
import com.pelratec.photojodnewalaapp.Activity.MainActivity;
import com.pelratec.photojodnewalaapp.Activity.MoreAppsActivity;
import com.pelratec.photojodnewalaapp.Activity.MyfilesActivity;
import com.pelratec.photojodnewalaapp.Activity.SuccessActivity;
import com.pelratec.photojodnewalaapp.Activity.VideoDemoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The order matters: granting only the first entry shows that one permission is not enough.
     */
    static final String[] PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    @After
    public void restoreSdk() {
        // Runs after every test, including failed ones, so a lowered level never leaks.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
    }

    static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Needs a started intent or it throws. Explicit launches yield the class name and links
        // yield the URI; an intent with neither, like the permission request here, yields null.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    /** Lets only the given address be opened, so that other addresses find no app. */
    static void onlyAppFor(String address) {
        // With activity checking on, starting an intent that nothing resolves fails. This sends
        // the code to its fallback, while the one registered view address still resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "browser";
        info.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(address)), info);
    }

    @Test
    public void homeOpensWithItsTitleFontsAndStartedServices() {
        MainActivity activity = home();
        assertEquals("Photo Jodnewala App", activity.getActionBar().getTitle());
        assertNotEquals(Typeface.DEFAULT, ((TextView) activity.findViewById(R.id.appTitle)).getTypeface());
        assertNotEquals(Typeface.DEFAULT, activity.demoVideoButton.getTypeface());
        // Startup must have initialised the ads SDK and the app services, as seen through their
        // log tags.
        assertFalse(ShadowLog.getLogsForTag("MobileAds").isEmpty());
        assertFalse(ShadowLog.getLogsForTag("AppServices").isEmpty());
    }

    @Test
    public void videoDemoAsksForTheAppThenTheWebPage() {
        MainActivity home = home();
        home.findViewById(R.id.demovideo).performClick();
        assertEquals(VideoDemoActivity.class.getName(), next(home));
        VideoDemoActivity video = Robolectric.buildActivity(VideoDemoActivity.class).setup().get();
        video.findViewById(R.id.onevideo).performClick();
        // Without `onlyAppFor` every intent resolves, so the tap opens the app link.
        assertEquals("vnd.youtube:4cAQFYZRWTQ", next(video));
        // Now the app link finds no handler, so the same tap must fall back to the web address.
        onlyAppFor("http://www.youtube.com/watch?v=4cAQFYZRWTQ");
        video.findViewById(R.id.onevideo).performClick();
        assertEquals("http://www.youtube.com/watch?v=4cAQFYZRWTQ", next(video));
    }

    @Test
    public void moreAppsAskForEachListingThenItsWebPage() {
        MainActivity home = home();
        home.findViewById(R.id.moreApps).performClick();
        assertEquals(MoreAppsActivity.class.getName(), next(home));
        MoreAppsActivity apps = Robolectric.buildActivity(MoreAppsActivity.class).setup().get();
        int[] buttons = {R.id.appOneBtn, R.id.appTwoBtn, R.id.appThreeBtn, R.id.appFourBtn};
        // Listing ids in the same order as the buttons above.
        String[] ids = {"videopeganaandphoto", "grampradhanbanner", "weddinginvitationvideo", "ShraddhanjaliCardMaker"};
        for (int i = 0; i < 4; i++) {
            apps.findViewById(buttons[i]).performClick();
            assertEquals("market://details?id=com.pelratec." + ids[i], next(apps));
        }
        // Same fallback for store listings: the market link fails and the https page is opened
        // instead.
        onlyAppFor("https://play.google.com/store/apps/details?id=com.pelratec.grampradhanbanner");
        apps.findViewById(R.id.appTwoBtn).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.pelratec.grampradhanbanner", next(apps));
    }

    @Test
    public void tilesOpenTheirScreensFromAndroid10() {
        MainActivity home = home();
        // From Android 10 neither tile checks the network or permissions.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        home.findViewById(R.id.birthday_banner).performClick();
        assertEquals(BirthdayBannerActivity.class.getName(), next(home));
        home.findViewById(R.id.my_gallery).performClick();
        assertEquals(MyfilesActivity.class.getName(), next(home));
    }

    @Test
    public void birthdayTileBeforeAndroid10NeedsAConnectionAndBothPermissions() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        MainActivity home = home();
        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        // Below Android 10 the birthday tile checks the network first and only toasts when it is
        // missing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        home.findViewById(R.id.birthday_banner).performClick();
        assertEquals("No Internet connection!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // With only storage granted, the tap still requests permissions with code 10.
        shadowOf(home).grantPermissions(PERMISSIONS[0]);
        home.findViewById(R.id.birthday_banner).performClick();
        assertEquals(10, shadowOf(home).getLastRequestedPermission().requestCode);
        assertNull(next(home)); // the request, not a screen

        shadowOf(home).grantPermissions(PERMISSIONS);
        home.findViewById(R.id.birthday_banner).performClick();
        assertEquals(BirthdayBannerActivity.class.getName(), next(home));
    }

    @Test
    public void galleryTileBeforeAndroid10NeedsBothPermissionsButNoConnection() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
        MainActivity home = home();
        // The gallery tile ignores the missing network and goes straight to the permission check.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        home.findViewById(R.id.my_gallery).performClick();
        assertEquals(10, shadowOf(home).getLastRequestedPermission().requestCode);
        assertNull(next(home)); // the request, not a screen
        shadowOf(home).grantPermissions(PERMISSIONS);
        home.findViewById(R.id.my_gallery).performClick();
        assertEquals(MyfilesActivity.class.getName(), next(home));
    }

    @Test
    public void permissionResultOpensTheChosenScreenOrAsksAgain() {
        MainActivity home = home();
        // `selectedTarget` records which tile asked; 2 opens the gallery and 1 the banner screen
        // once both permissions are granted.
        home.selectedTarget = 2;
        home.onRequestPermissionsResult(10, PERMISSIONS, new int[]{0, 0});
        assertEquals(MyfilesActivity.class.getName(), next(home));
        home.selectedTarget = 1;
        home.onRequestPermissionsResult(10, PERMISSIONS, new int[]{0, 0});
        assertEquals(BirthdayBannerActivity.class.getName(), next(home));
        // Any denied entry, even one of two, gives the toast and no screen.
        home.onRequestPermissionsResult(10, PERMISSIONS, new int[]{0, -1});
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("For create photos, Please allow Camera and Storage permission", ShadowToast.getTextOfLatestToast());
        // Other request codes are ignored, so the toast count stays at the 1 from the denial.
        home.onRequestPermissionsResult(11, PERMISSIONS, new int[]{0, 0});
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void backClosesHomeAndEachUpArrowGoesBack() {
        MainActivity home = home();
        // Back on home finishes the activity.
        home.onBackPressed();
        assertTrue(home.isFinishing());
        for (Class<? extends Activity> screen : java.util.List.of(VideoDemoActivity.class, MoreAppsActivity.class,
                BirthdayBannerActivity.class, MyfilesActivity.class, SuccessActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            ViewGroup toolbar = activity.findViewById(R.id.toolbar);
            // The up arrow is the toolbar's ImageButton child. Clicking it must finish the screen,
            // and the assert message names any screen that does not.
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                View child = toolbar.getChildAt(i);
                if (child instanceof ImageButton) {
                    child.performClick();
                }
            }
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }
}
