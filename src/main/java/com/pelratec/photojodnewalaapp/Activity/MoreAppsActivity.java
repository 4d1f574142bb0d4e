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

public class MoreAppsActivity extends AppCompatActivity {

    public TextView appNameOneText,appNameTwoText,appNameThreeText,appNameFourText;
    public Button appOneButton,appTwoButton,appThreeButton,appFourButton;
    public Toolbar toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Shows the up arrow in the toolbar. Its click is handled by the listener set below, not
        // by the options menu.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("More Apps");

        // Makes the toolbar arrow act like the system back key for this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        appNameOneText = findViewById(R.id.appNameOne);
        appNameTwoText = findViewById(R.id.appNameTwo);
        appNameThreeText = findViewById(R.id.appNameThree);
        appNameFourText = findViewById(R.id.appNameFour);


        appOneButton = findViewById(R.id.appOneBtn);
        appTwoButton = findViewById(R.id.appTwoBtn);
        appThreeButton = findViewById(R.id.appThreeBtn);
        appFourButton = findViewById(R.id.appFourBtn);

        // Each button hard-codes its target package. Changing an app here means editing its string
        // and, if needed, the matching name text in the layout.
        appOneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                openInPlayStore("com.pelratec.videopeganaandphoto");
            }
        });

        appTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                openInPlayStore("com.pelratec.grampradhanbanner");
            }
        });

        appThreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                openInPlayStore("com.pelratec.weddinginvitationvideo");
            }
        });

        appFourButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                openInPlayStore("com.pelratec.ShraddhanjaliCardMaker");
            }
        });


        // typeface1 is loaded, but only typeface2 is applied below.
        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "fonts/plusjakartalight.ttf");
        Typeface typeface2 = Typeface.createFromAsset(getAssets(), "fonts/plusjakartabold.ttf");

        appNameOneText.setTypeface(typeface2);
        appNameTwoText.setTypeface(typeface2);
        appNameThreeText.setTypeface(typeface2);
        appNameFourText.setTypeface(typeface2);


    }

    // Opens the Play Store app, falling back to the web page when it is missing
    public final void openInPlayStore(String packageName) {
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // The web URL carries the same package id, so both paths reach the same listing.
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }


}
