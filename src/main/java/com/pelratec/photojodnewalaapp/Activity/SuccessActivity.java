/*
 * Preview shown after a photo is saved. It reads the file path from the "path" extra and derives
 * fileUri from it through FileProvider.a, using the package name plus ".fileprovider". It hands
 * fileUri to s_2.d().f(...).a(previewImage, null) and fades the image in over 2000 ms. The tick
 * and "Photo Saved" text show right away and the progress bar is hidden. Tapping the image opens
 * FullScreenActivity with the same raw path.
 */
package com.pelratec.photojodnewalaapp.Activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import b7.s_2;

import com.pelratec.photojodnewalaapp.R;

import java.io.File;

public class SuccessActivity extends AppCompatActivity {
    public ImageView previewImage;
    public TextView statusText;

    public ProgressBar progressBar;
    public ImageView tickIcon;
    /**
     * Derived from the "path" extra in onCreate. It is used only for loading the preview; the
     * full-screen screen gets the plain path.
     */
    public Uri fileUri;
    public Toolbar toolbar;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);


        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Preview");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // Everything after the toolbar sits in one try. A missing "path" extra makes new
        // File(null) throw NullPointerException, which is printed, and the rest of the setup is
        // skipped.
        try {
            previewImage = findViewById(R.id.imgpreview);
            progressBar = findViewById(R.id.progressbar);
            statusText = findViewById(R.id.status);

            Typeface typeface1 = Typeface.createFromAsset(getAssets(), "fonts/plusjakartabold.ttf");
            statusText.setTypeface(typeface1);

            tickIcon = findViewById(R.id.icon_tick);



            // final so the click listener below can capture it.
            final String path = getIntent().getStringExtra("path");
            File imageFile = new File(path);


            fileUri = FileProvider.a(
                    this,getPackageName() + ".fileprovider")
                    .b(imageFile);

            s_2.d().f(fileUri).a(previewImage,null);
            // Alpha is set to 0 before the view is shown, so the fade runs from fully transparent
            // to opaque.
            previewImage.setAlpha(0F);
            previewImage.setVisibility(View.VISIBLE);
            previewImage.animate()
                    .alpha(1F)      // end state of the animation
                    .setDuration(2000)      // in milliseconds
                    .setListener(null);

            // These run at once, not when the fade ends, so the saved state shows while the image
            // is still fading in.
            tickIcon.setVisibility(View.VISIBLE);
            statusText.setText("Photo Saved");
            progressBar.setVisibility(View.GONE);

            previewImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(SuccessActivity.this, FullScreenActivity.class);
                    // Passes the raw file path, not fileUri.
                    intent.putExtra("path", path);
                    startActivity(intent);
                }
            });

        }catch (Exception e) {
            e.printStackTrace();
        }

    }
}
