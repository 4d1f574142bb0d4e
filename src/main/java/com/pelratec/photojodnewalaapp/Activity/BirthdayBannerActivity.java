/*
 * Screen for choosing a background, either from a grid of bundled drawables or from the device
 * gallery through the upload button. onCreate starts loading an interstitial, and
 * InterstitialLoadCallback sets or clears interstitialAd with the outcome. When a gallery pick
 * returns, its Uri goes into backgroundUri. The activity then either calls e on the loaded ad or
 * opens the editor directly. openEditor puts up a non-cancelable wait dialog and starts
 * EditorActivity with the Uri in the "bgpath" extra, and onResume dismisses that dialog when the
 * user comes back.
 */
package com.pelratec.photojodnewalaapp.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratec.photojodnewalaapp.R;

import java.util.ArrayList;

import overlay.ui.BannerAdapter;
import model.BannerItem;

import q2.e_2;
import q2.j_2;

public class BirthdayBannerActivity extends AppCompatActivity {
    /**
     * Set only from the gallery pick result. While null, openEditor starts the editor without a
     * "bgpath" extra.
     */
    public Uri backgroundUri;
    public RecyclerView bannerList;
    public Toolbar toolbar;
    /**
     * Null until InterstitialLoadCallback.j stores a loaded ad, and reset to null by h on a load
     * failure. onActivityResult branches on it.
     */
    public b3.a_2 interstitialAd;
    public Button uploadButton;
    public boolean isPickingImage;
    /**
     * Created by openEditor and dismissed by onResume. It is null until the editor has been opened
     * once.
     */
    public AlertDialog progressDialog;
    public Integer pendingCode;

    /**
     * Request code for the gallery picker. onActivityResult ignores results that carry any other
     * code.
     */
    public int pickImageRequestCode = 2;
    public ArrayList<BannerItem> bannerItems;
    /**
     * Log tag used by the ad load callbacks.
     */
    public String logTag = "adLog";

    /**
     * The banner adapter's callback; a tap on a banner reaches this activity through it.
     */
    public final class BannerClickHandler implements BannerAdapter.BannerCallback {
        public final BirthdayBannerActivity activity = BirthdayBannerActivity.this;
    }

    /**
     * The interstitial's load callback. A loaded ad gets BirthdayBannerAdCallback as its content
     * callback.
     */
    public final class InterstitialLoadCallback extends b3.b_2 {
        public final BirthdayBannerActivity activity = BirthdayBannerActivity.this;

        @Override
        public final void h(j_2 loadAdError) {
            Log.d(BirthdayBannerActivity.this.logTag, loadAdError.toString());
            BirthdayBannerActivity.this.interstitialAd = null;
        }

        @Override
        public final void j(Object obj) {
            // Casts the loaded object to the ad type; any other type raises a ClassCastException.
            BirthdayBannerActivity.this.interstitialAd = (b3.a_2) obj;
            Log.i(BirthdayBannerActivity.this.logTag, "onAdLoaded");
            BirthdayBannerActivity.this.interstitialAd.c(new BirthdayBannerAdCallback(this));
        }
    }

    /**
     * Shows a wait dialog that stays up while EditorActivity starts. onResume closes it when this
     * activity becomes visible again.
     */
    public final void openEditor() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertController.AlertParams params = builder.P;
        // Not cancelable, so back and outside taps cannot close it; only onResume dismisses it.
        params.mCancelable = false;
        params.mViewLayoutResId = R.layout.layout_please_wait;
        this.progressDialog = builder.create();
        this.progressDialog.show();
        Intent intent = new Intent(this, EditorActivity.class);
        Uri uri = this.backgroundUri;
        if (uri != null) {
            intent.putExtra("bgpath", uri.toString());
        }
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_birthday_banner);
        // The load starts as soon as the screen is created, so it may finish before a gallery pick
        // comes back. Its outcome arrives in InterstitialLoadCallback.
        e_2.a_2 requestBuilder = new e_2.a_2();
        b3.a_2.b(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new e_2(requestBuilder), new InterstitialLoadCallback());
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        // getSupportActionBar is non-null here because the toolbar was installed as the action bar
        // on the previous line.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Select Background");
        // The toolbar's up arrow behaves like the system back button.
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BirthdayBannerActivity.this.onBackPressed();
            }
        });
        this.bannerList = (RecyclerView) findViewById(R.id.banner_list);
        Typeface createFromAsset = Typeface.createFromAsset(getAssets(), "fonts/plusjakartamedium.ttf");
        ((TextView) findViewById(R.id.select_text)).setTypeface(createFromAsset);
        Typeface createFromAsset2 = Typeface.createFromAsset(getAssets(), "fonts/plusjakartabold.ttf");
        this.uploadButton = (Button) findViewById(R.id.upload);
        this.uploadButton.setTypeface(createFromAsset2);
        this.uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // ConnectivityManager returns null when there is no active network, which leads to
                // the "No Internet" toast instead of the picker.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) BirthdayBannerActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    try {
                        BirthdayBannerActivity.this.isPickingImage = false;
                        // Opens a picker for external images. The result comes back to
                        // onActivityResult with pickImageRequestCode. If no app can handle the
                        // request, startActivityForResult throws and the toast below is shown.
                        BirthdayBannerActivity.this.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), BirthdayBannerActivity.this.pickImageRequestCode);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(BirthdayBannerActivity.this, "No Image Gallery picker app found!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                Toast.makeText(BirthdayBannerActivity.this, "No Internet connection!", Toast.LENGTH_SHORT).show();
            }
        });
        this.bannerItems = new ArrayList<>();
        // The adapter holds the same list object that is filled below, so all 18 backgrounds are
        // present once it is attached at the end of onCreate.
        BannerAdapter bannerAdapter = new BannerAdapter(this, this.bannerItems, Boolean.FALSE, null, new BannerClickHandler());
        this.bannerItems.add(new BannerItem(Integer.valueOf((int) R.drawable.bgone)));
        this.bannerItems.add(new BannerItem(Integer.valueOf((int) R.drawable.bgtwo)));
        this.bannerItems.add(new BannerItem(Integer.valueOf((int) R.drawable.bgthree)));
        this.bannerItems.add(new BannerItem(Integer.valueOf((int) R.drawable.bgfour)));
        this.bannerItems.add(new BannerItem(Integer.valueOf((int) R.drawable.bgfive)));
        this.bannerItems.add(new BannerItem(Integer.valueOf((int) R.drawable.bgsix)));
        this.bannerItems.add(new BannerItem(Integer.valueOf((int) R.drawable.bgseven)));
        this.bannerItems.add(new BannerItem(Integer.valueOf((int) R.drawable.bgeight)));
        this.bannerItems.add(new BannerItem(Integer.valueOf((int) R.drawable.bgnine)));
        this.bannerItems.add(new BannerItem(Integer.valueOf((int) R.drawable.bgten)));
        this.bannerItems.add(new BannerItem(Integer.valueOf((int) R.drawable.bgeleven)));
        this.bannerItems.add(new BannerItem(Integer.valueOf((int) R.drawable.bgtwelve)));
        this.bannerItems.add(new BannerItem(Integer.valueOf((int) R.drawable.pja_newbg_one)));
        this.bannerItems.add(new BannerItem(Integer.valueOf((int) R.drawable.pja_newbg_two)));
        this.bannerItems.add(new BannerItem(Integer.valueOf((int) R.drawable.pja_newbg_three)));
        this.bannerItems.add(new BannerItem(Integer.valueOf((int) R.drawable.pja_newbg_four)));
        this.bannerItems.add(new BannerItem(Integer.valueOf((int) R.drawable.pja_newbg_five)));
        this.bannerItems.add(new BannerItem(Integer.valueOf((int) R.drawable.pja_newbg_six)));
        this.bannerList.setLayoutManager(new GridLayoutManager());
        this.bannerList.setAdapter(bannerAdapter);
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // The null check covers resumes before openEditor has ever run. The try guards against
            // dismiss failing.
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results with other request codes only reach the superclass.
        if (requestCode == this.pickImageRequestCode) {
            try {
                // A cancelled pick can deliver a null intent. The exception that follows is caught
                // below, so neither the ad nor the editor is reached.
                this.backgroundUri = intent.getData();
                b3.a_2 ad = this.interstitialAd;
                // With a loaded ad, ad.e(this) runs and openEditor is not called here; without
                // one, the editor opens at once.
                if (ad != null) {
                    ad.e(this);
                } else {
                    openEditor();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
