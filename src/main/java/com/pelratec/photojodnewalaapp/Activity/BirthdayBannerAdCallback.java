/*
 * Sends the user on from an interstitial ad once it is over, reaching the host activity through
 * the owning load callback. It logs each ad event under the activity's logTag. The two methods
 * that log a failed show and a dismissal both clear the activity's interstitialAd and then go the
 * same way: straight to EditorActivity while isPickingImage is set, otherwise through the
 * activity's openEditor().
 */
package com.pelratec.photojodnewalaapp.Activity;

import android.content.Intent;
import android.util.Log;

public final class BirthdayBannerAdCallback extends a1.a_2 {
    /**
     * Load callback that created this object; every field read or written here (logTag,
     * interstitialAd, isPickingImage, pendingCode) belongs to its activity.
     */
    public final BirthdayBannerActivity.InterstitialLoadCallback owner;

    @Override
    public final void k() {
        Log.d(owner.activity.logTag, "Ad showed fullscreen content.");
    }

    @Override
    public final void i() {
        Log.e(owner.activity.logTag, "Ad failed to show fullscreen content.");
        owner.activity.interstitialAd = null;
        // With isPickingImage set, pendingCode goes to EditorActivity under the "serverPath" extra
        // and openEditor() is not called.
        if (owner.activity.isPickingImage) {
            Intent intent = new Intent(
                    owner.activity,
                    EditorActivity.class
            );
            intent.putExtra("serverPath", owner.activity.pendingCode);
            owner.activity.startActivity(intent);
        } else {
            owner.activity.openEditor();
        }
    }

    @Override
    public final void g() {
        Log.d(owner.activity.logTag, "Ad dismissed fullscreen content.");
        // Same path as i(); only the log level and message differ.
        owner.activity.interstitialAd = null;
        if (owner.activity.isPickingImage) {
            Intent intent = new Intent(
                    owner.activity,
                    EditorActivity.class
            );
            intent.putExtra("serverPath", owner.activity.pendingCode);
            owner.activity.startActivity(intent);
        } else {
            owner.activity.openEditor();
        }
    }

    public BirthdayBannerAdCallback(BirthdayBannerActivity.InterstitialLoadCallback owner) {
        super();
        this.owner = owner;
    }
}
