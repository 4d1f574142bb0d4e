/*
 * Screen with one demo-video button. The toolbar's up arrow calls onBackPressed, and the video
 * label gets the bold asset font. Tapping the button builds two intents from one fixed YouTube
 * video id: a vnd.youtube: link and an http watch URL. It starts the first and uses the second
 * only when no activity handles it.
 */
package com.pelratec.photojodnewalaapp.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.pelratec.photojodnewalaapp.R;

public class VideoDemoActivity extends AppCompatActivity {
    public Button videoOneButton;

    public Toolbar toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_demo);


        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Video Demo");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The button's label text is the separate videoOne view, which gets the font below.
        videoOneButton = findViewById(R.id.onevideo);

        Typeface typeface2 = Typeface.createFromAsset(getAssets(), "fonts/plusjakartabold.ttf");
        TextView textView = findViewById(R.id.videoOne);
        textView.setTypeface(typeface2);

        videoOneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoDemoActivity videoDemoActivity = VideoDemoActivity.this;
                // One id feeds both intents, so changing the video means changing only this value.
                String youTubeVideoCode = "4cAQFYZRWTQ";
                Uri uri = Uri.parse("vnd.youtube:" + youTubeVideoCode);
                Intent appIntent = new Intent(Intent.ACTION_VIEW, uri);
                Intent webIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://www.youtube.com/watch?v=" + youTubeVideoCode));
                // Prefer the YouTube app, fall back to the browser
                try {
                    // Only ActivityNotFoundException switches to the web intent; any other
                    // exception from startActivity propagates.
                    videoDemoActivity.startActivity(appIntent);
                } catch (ActivityNotFoundException ex) {
                    videoDemoActivity.startActivity(webIntent);
                }
            }
        });
    }
}
