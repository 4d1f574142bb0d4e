/*
 * Polls a condition by advancing the main looper's clock and sleeping briefly in real time, so
 * that background threads can post their results back; `awaitImage` waits on it for an ImageView's
 * drawable to change.
 */
package com.pelratec.photojodnewalaapp;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Waits for work on other threads: Picasso's loads and the gallery's AsyncTask. */
final class Ui {
    static void until(BooleanSupplier done) throws InterruptedException {
        // Gives up after 300 rounds (about 6 s of looper time) without throwing, which leaves the
        // caller's asserts to report the failure.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
    }

    static Drawable awaitImage(ImageView view, Drawable before) throws InterruptedException {
        until(() -> view.getDrawable() != null && view.getDrawable() != before);
        // On timeout this returns whatever is shown, possibly null or `before`.
        return view.getDrawable();
    }
}
