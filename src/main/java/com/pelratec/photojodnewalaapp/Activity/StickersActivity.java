/*
 * Shows stickers in a grid: onCreate inflates the layout, finds the RecyclerView and sets a
 * GridLayoutManager and a StickerAdapter built with this activity, with no other state or
 * callbacks.
 */
package com.pelratec.photojodnewalaapp.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratec.photojodnewalaapp.R;

import overlay.ui.StickerAdapter;

public class StickersActivity extends AppCompatActivity {
    public RecyclerView stickerRecycler;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_stickers);
        stickerRecycler = findViewById(R.id.sticker_listview);

        StickerAdapter adapter = new StickerAdapter(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager();
        stickerRecycler.setLayoutManager(gridLayoutManager);
        stickerRecycler.setAdapter(adapter);
    }
}
