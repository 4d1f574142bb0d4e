/*
 * Shows the chosen background inside the picture frame, with filters and overlays added on top.
 * onCreate loads the image and wires the filter list and three buttons. The sticker and text
 * buttons open other screens for a result, and onActivityResult turns each answer into a new view
 * inside picture. Filter choices come back through onFilterSelected. save flattens picture, with
 * every added view, into one bitmap before writing it.
 */
package com.pelratec.photojodnewalaapp.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import b7.s_2;

import com.pelratec.photojodnewalaapp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import overlay.ui.FilterAdapter;

/**
 * Edits one background: the bundled drawable id "serverPath" or the picked image Uri "bgpath".
 * Filters, stickers and a text go onto the picture, and Save writes it as a PNG where
 * MyfilesActivity looks, then opens SuccessActivity with its "path".
 */
public class EditorActivity extends AppCompatActivity implements FilterAdapter.FilterSelectionListener {
    /**
     * Request codes for the two child screens; onActivityResult matches each answer by these and
     * by its result code.
     */
    public static final int STICKER_REQUEST = 1;
    public static final int TEXT_REQUEST = 2;
    /**
     * The frame that save renders, so any view added to it ends up in the PNG.
     */
    public FrameLayout picture;
    public ImageView backgroundImage;
    public FilterAdapter filterAdapter;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_editor);
        picture = findViewById(R.id.picture);
        backgroundImage = findViewById(R.id.bgimage);
        // getIntExtra returns 0 when serverPath is absent, so 0 means no drawable, and bgpath must
        // then be present.
        int serverPath = getIntent().getIntExtra("serverPath", 0);
        // A drawable id becomes an android.resource Uri in this package, so both sources reach the
        // loader and the adapter as a Uri.
        Uri backgroundUri = serverPath != 0
                ? Uri.parse("android.resource://" + getPackageName() + "/" + serverPath)
                : Uri.parse(getIntent().getStringExtra("bgpath"));
        s_2.d().f(backgroundUri).a(backgroundImage, null);

        // This activity is passed both as the context and as the selection listener, so a tap in
        // the list calls onFilterSelected.
        filterAdapter = new FilterAdapter(this, backgroundUri, this);
        RecyclerView filterList = findViewById(R.id.filter_list);
        filterList.setAdapter(filterAdapter);

        findViewById(R.id.stickers).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(EditorActivity.this, StickersActivity.class), STICKER_REQUEST);
            }
        });
        findViewById(R.id.text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(EditorActivity.this, TextEditorActivity.class), TEXT_REQUEST);
            }
        });
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
    }

    @Override
    public final void onFilterSelected(int i) {
        // Reloads only backgroundImage with the filtered version; stickers and text already added
        // to picture stay.
        filterAdapter.filtered(i).a(backgroundImage, null);
    }

    /**
     * StickersActivity answers 104 with the sticker's drawable id; TextEditorActivity answers OK
     * with the "text".
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == STICKER_REQUEST && resultCode == 104) {
            // 96 dp in pixels; at density 2.0 this is 192, giving a 192 by 192 square.
            int size = (int) (96 * getResources().getDisplayMetrics().density);
            ImageView sticker = new ImageView(this);
            sticker.setImageResource(intent.getIntExtra("id", 0));
            // Each sticker is a new view at the center, so repeated picks stack on one another.
            picture.addView(sticker, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        } else if (requestCode == TEXT_REQUEST && resultCode == RESULT_OK) {
            TextView text = new TextView(this);
            text.setText(intent.getStringExtra("text"));
            text.setTextSize(28);
            text.setTextColor(Color.WHITE);
            // Radius 4 with zero offset puts an even black edge around the white letters.
            text.setShadowLayer(4, 0, 0, Color.BLACK);
            text.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/plusjakartabold.ttf"));
            picture.addView(text, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
        }
    }

    /**
     * Draws the picture into a PNG named like FullScreenActivity's saves: in the app's files on
     * API 29 and above, in the PhotoJodnewalaApp folder on external storage below.
     */
    public final void save() {
        // Sized to picture's current layout; a width or height of 0 would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the frame draws its children too, so the filtered background, stickers and text
        // are all baked in.
        picture.draw(new Canvas(bitmap));
        // The time goes only to the second, so two saves in one second share a name and the later
        // one overwrites the file.
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "PhotoJodenwalaApp.png";
        File folder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? getFilesDir() : new File(Environment.getExternalStorageDirectory() + "/PhotoJodnewalaApp");
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            // The method returns here, so SuccessActivity opens only when writing threw no
            // IOException.
            Toast.makeText(this, "Photo not saved", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, SuccessActivity.class);
        intent.putExtra("path", file.getAbsolutePath());
        startActivity(intent);
    }
}
