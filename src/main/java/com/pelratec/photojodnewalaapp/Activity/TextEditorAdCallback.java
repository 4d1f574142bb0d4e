/*
 * Handles the end of an interstitial on the text editor screen through the owning load callback's
 * activity. Every event is logged under logTag. The methods that log a failed show and a dismissal
 * both clear interstitialAd and call openEditor(), so either outcome leads to the editor.
 */
package com.pelratec.photojodnewalaapp.Activity;

import android.util.Log;

public final class TextEditorAdCallback extends a1.a_2 {
    /**
     * Load callback that created this object; logTag, interstitialAd and openEditor() are all
     * reached through its activity.
     */
    public final TextEditorActivity.InterstitialLoadCallback owner;

    @Override
    public final void k() {
        Log.d(owner.activity.logTag, "Ad showed fullscreen content.");
    }

    @Override
    public final void i() {
        Log.e(owner.activity.logTag, "Ad failed to show fullscreen content.");
        owner.activity.interstitialAd = null;
        owner.activity.openEditor();
    }

    @Override
    public final void g() {
        Log.d(owner.activity.logTag, "Ad dismissed fullscreen content.");
        owner.activity.interstitialAd = null;
        owner.activity.openEditor();
    }

    public TextEditorAdCallback(TextEditorActivity.InterstitialLoadCallback owner) {
        super();
        this.owner = owner;
    }
}
