/*
 * Gallery screen for saved images. onCreate wires the toolbar and starts LoadImagesTask. The task
 * shows a loading dialog that cannot be cancelled, then builds imageUris off the UI thread. On API
 * 29 and up it takes the .png entries in the app's private files directory; below that it takes
 * every entry in the PhotoJodnewalaApp folder on external storage. onPostExecute dismisses the
 * dialog and fills a grid through BannerAdapter, or shows the error text when nothing was found.
 * onResume reruns the task when GalleryState.imageDeleted is set.
 */
package com.pelratec.photojodnewalaapp.Activity;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratec.photojodnewalaapp.R;

import overlay.ui.BannerAdapter;

import util.GalleryState;

import java.io.File;
import java.util.ArrayList;

public class MyfilesActivity extends AppCompatActivity {
    public RecyclerView imageList;
    public TextView errorText;
    /**
     * Filled only on the pre-Q path; the Q path reads names from fileList() instead.
     */
    public File[] files;
    /**
     * Each task run rebuilds this list on the background thread; onPostExecute reads it on the UI
     * thread once the background work has returned.
     */
    public ArrayList<Uri> imageUris;

    public Toolbar toolbar;
    public final class LoadImagesTask extends AsyncTask<Void, Void, Void> {

        public AlertDialog loadingDialog;

        @Override
        public final Void doInBackground(Void[] voids) {
            // Android 10 and later keep the images in app-private storage
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    String[] myImages = getApplicationContext().fileList();
                    imageUris = new ArrayList<>();
                    if (myImages != null && myImages.length > 0) {
                        for (int i = 0; i < myImages.length; i++) {
                            // contains matches ".png" anywhere in the name, so "a.png.bak" would
                            // be listed too.
                            if (myImages[i].contains(".png")) {
                                File file = new File(getApplicationContext().getFilesDir(), myImages[i]);
                                // Uri.parse of an absolute path yields a Uri with no scheme, only
                                // the path.
                                imageUris.add(Uri.parse(file.getAbsolutePath()));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    File file = new File(Environment.getExternalStorageDirectory() + "/PhotoJodnewalaApp");
                    // When the folder is absent, imageUris is left as it was; on a first run it
                    // stays null and onPostExecute shows the error text.
                    if (file.isDirectory()) {
                        files = file.listFiles();
                        imageUris = new ArrayList<>();
                        // If listFiles returns null, reading length throws. The catch prints it
                        // and leaves the fresh empty list, so the error text appears.
                        if (files.length > 0) {
                            for (int i = 0; i < files.length; i++) {
                                // Unlike the Q path, every entry is added with no extension
                                // filter.
                                imageUris.add(Uri.parse(files[i].getAbsolutePath()));

                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    MyfilesActivity.this
            );
            AlertController.AlertParams alertParams = builder.P;
            // With mCancelable false, back and outside taps cannot close the dialog; only
            // onPostExecute dismisses it.
            alertParams.mCancelable = false;
            alertParams.mViewLayoutResId = R.layout.layout_loading_dialog;
            loadingDialog = builder.create();

            loadingDialog.show();

        }

        @Override
        public final void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                loadingDialog.dismiss();
                // A null or empty list hides the grid and shows the error text instead.
                if (imageUris != null && imageUris.size() > 0) {
                    BannerAdapter bannerAdapter = new BannerAdapter(MyfilesActivity.this, null, true, imageUris, null);
                    // A fresh layout manager and adapter are set on every run, so a reload
                    // replaces the previous grid.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager();
                    imageList.setLayoutManager(gridLayoutManager);
                    imageList.setAdapter(bannerAdapter);
                } else {
                    errorText.setVisibility(View.VISIBLE);
                    imageList.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // Any failure here is printed; if it happens after dismiss, the screen keeps
                // whatever state it had.
                e.printStackTrace();
            }

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myfiles);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("My Gallery");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        imageList = findViewById(R.id.all_images);
        errorText = findViewById(R.id.error_text);

        // First load. Later loads come only from onResume after a deletion.
        new LoadImagesTask().execute();

    }

    @Override
    public final void onResume() {
        super.onResume();

        // Reload the list after an image was deleted on another screen
        if (GalleryState.imageDeleted) {
            // Clearing the flag before reloading makes one deletion give one toast and one reload.
            GalleryState.imageDeleted = false;
            Toast.makeText(this, "Image Deleted", Toast.LENGTH_SHORT).show();
            new LoadImagesTask().execute();
        }
    }
}
