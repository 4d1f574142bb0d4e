/*
 * Home screen. onCreate runs ad SDK setup and wires the demo-video and more-apps buttons, fonts,
 * toolbar and two tiles, the birthday banner and the gallery. On API 23 to 28 (M up to, but not
 * including, Q) a tile opens its screen only once WRITE_EXTERNAL_STORAGE and CAMERA pass the
 * check, and the banner tile also needs a connected network. On other versions the tile opens its
 * screen at once. selectedTarget records which tile was tapped, so onRequestPermissionsResult can
 * open the matching screen after request code 10 returns.
 */
package com.pelratec.photojodnewalaapp.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.MobileAds;
import com.pelratec.photojodnewalaapp.R;

import o5.e_2;

/**
 * Serves as the click listener for both tile layouts, which onClick tells apart by view id.
 */
public class MainActivity extends AppCompatActivity  implements View.OnClickListener {

    public TextView appTitle;

    public Button demoVideoButton;


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // Any exception from ad setup is printed and onCreate goes on, so views are still wired
        // when it fails.
        try {

            e_2.e(this);
            MobileAds.a(this, new w2.b_2() {
                @Override
                public final void a() {
                    // Nothing to do once initialization has finished
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        demoVideoButton = findViewById(R.id.demovideo);
        demoVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, VideoDemoActivity.class);
                MainActivity.this.startActivity(intent);
            }
        });


        Button button = findViewById(R.id.moreApps);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, MoreAppsActivity.class);
                MainActivity.this.startActivity(intent);
            }
        });




        appTitle = findViewById(R.id.appTitle);

        // Both fonts load from app assets on each onCreate: light for the title, bold for the
        // demo-video button.
        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "fonts/plusjakartalight.ttf");
        Typeface typeface2 = Typeface.createFromAsset(getAssets(), "fonts/plusjakartabold.ttf");


        appTitle.setTypeface(typeface1);
        demoVideoButton.setTypeface(typeface2);



        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Photo Jodnewala App");



        RelativeLayout birthdayBanner = findViewById(R.id.birthday_banner);
        birthdayBanner.setOnClickListener(this);

        RelativeLayout my_gallery = findViewById(R.id.my_gallery);
        my_gallery.setOnClickListener(this);

    }


    @Override
    public final void onBackPressed() {
        finish();
    }

    // 1 opens the birthday banner screen, 2 opens the gallery
    public int selectedTarget = 0;

    @Override

    public void onClick(View v) {
        // Each tile sets selectedTarget before any check, so a later permission result knows which
        // screen to open.
        switch (v.getId()) {
            case R.id.birthday_banner:
                selectedTarget = 1;
                // The checks below cover API 23 through 28 only; older and newer devices skip to
                // the plain startActivity in the else branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    ConnectivityManager systemService = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetworkInfo = systemService.getActiveNetworkInfo();
                    // Only the banner tile checks connectivity. A null active network or one that
                    // is not connected shows a toast and opens nothing.
                    boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
                    if (!isConnected) {
                        Toast.makeText(this, "No Internet connection!", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    try {
                        // The two results are added and compared with 0. Any nonzero sum calls
                        // a0.b_2.c with both permission names and request code 10 and returns
                        // without opening a screen.
                        if (b0.a_2.a(this, "android.permission.WRITE_EXTERNAL_STORAGE")
                                + b0.a_2.a(this, "android.permission.CAMERA") != 0) {
                            a0.b_2.c(this, new String[]{
                                    "android.permission.WRITE_EXTERNAL_STORAGE",
                                    "android.permission.CAMERA"
                            }, 10);
                            return;
                        }

                        // selectedTarget was just set to 1, so this opens BirthdayBannerActivity.
                        startActivity(selectedTarget == 1
                                ? new Intent(this, BirthdayBannerActivity.class)
                                : new Intent(this, MyfilesActivity.class));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                } else {
                    Intent intent1 = new Intent(this, BirthdayBannerActivity.class);
                    startActivity(intent1);
                }
                break;
            case R.id.my_gallery:
                selectedTarget = 2;
                // The gallery tile skips the network check but uses the same sum test and request
                // code 10.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (b0.a_2.a(this, "android.permission.WRITE_EXTERNAL_STORAGE")
                            + b0.a_2.a(this, "android.permission.CAMERA") != 0) {
                        a0.b_2.c(this, new String[]{
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.CAMERA"
                        }, 10);
                        return;
                    } else {
                        Intent intent = new Intent(this, MyfilesActivity.class);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(this, MyfilesActivity.class);
                    startActivity(intent);
                }
                break;

        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 10, sent by both tiles, is handled here.
        if (requestCode == 10) {
            // Both results must be granted, in the order requested (storage, then camera).
            // selectedTarget 1 opens BirthdayBannerActivity and any other value, such as 2, opens
            // MyfilesActivity.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                startActivity(selectedTarget == 1
                        ? new Intent(this, BirthdayBannerActivity.class)
                        : new Intent(this, MyfilesActivity.class));
            } else {
                // An empty result array or any denial leaves the user on this screen with a long
                // toast.
                Toast.makeText(this, "For create photos, Please allow Camera and Storage permission", Toast.LENGTH_LONG).show();
            }
        }
    }
}
