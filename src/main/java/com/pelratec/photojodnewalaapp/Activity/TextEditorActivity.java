package com.pelratec.photojodnewalaapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.pelratec.photojodnewalaapp.R;

import q2.e_2;
import q2.j_2;

/**
 * Takes the text for the editor. Done shows the interstitial when one is loaded; either way
 * openEditor hands the text back.
 */
public class TextEditorActivity extends AppCompatActivity {
    public b3.a_2 interstitialAd;
    public EditText textInput;
    public String logTag = "adLog";

    /**
     * The interstitial's load callback. A loaded ad gets TextEditorAdCallback as its content
     * callback.
     */
    public final class InterstitialLoadCallback extends b3.b_2 {
        public final TextEditorActivity activity = TextEditorActivity.this;

        @Override
        public final void h(j_2 loadAdError) {
            Log.d(TextEditorActivity.this.logTag, loadAdError.toString());
            TextEditorActivity.this.interstitialAd = null;
        }

        @Override
        public final void j(Object obj) {
            TextEditorActivity.this.interstitialAd = (b3.a_2) obj;
            Log.i(TextEditorActivity.this.logTag, "onAdLoaded");
            TextEditorActivity.this.interstitialAd.c(new TextEditorAdCallback(this));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_text_editor);
        textInput = findViewById(R.id.text_input);
        b3.a_2.b(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new e_2(new e_2.a_2()), new InterstitialLoadCallback());
        findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (interstitialAd != null) {
                    interstitialAd.e(TextEditorActivity.this);
                } else {
                    openEditor();
                }
            }
        });
    }

    /**
     * Hands the typed text back to the editor as "text" and closes.
     */
    public final void openEditor() {
        Intent intent = new Intent();
        intent.putExtra("text", textInput.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }
}
