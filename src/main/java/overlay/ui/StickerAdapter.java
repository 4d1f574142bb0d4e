/*
 * Shows a fixed set of bundled sticker drawables and returns the tapped one to the calling
 * activity. Each bind loads the id at its position through s_2 and attaches a
 * StickerItemClickListener that holds that position. On a tap, the listener reads the id back from
 * stickerIds.
 */
package overlay.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import b7.s_2;
import b7.w_2;

import com.pelratec.photojodnewalaapp.R;

import java.util.ArrayList;

public final class StickerAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Drawable ids in display order. The constructor fills twelve entries, positions 0 to 11.
     */
    public ArrayList<Integer> stickerIds;

    public final class StickerViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public StickerViewHolder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.content_img);
        }
    }

    /**
     * List order fixes each position and the drawable id returned on click. Adding an id here is
     * enough to show it, since getItemCount() uses the list size.
     */
    public StickerAdapter(Context context) {
        this.context = context;
        // Each adapter gets its own new list, so changing one instance's ids does not affect
        // another.
        this.stickerIds = new ArrayList<>();
        this.stickerIds.add(Integer.valueOf(R.drawable.stone));
        this.stickerIds.add(Integer.valueOf(R.drawable.stthree));
        this.stickerIds.add(Integer.valueOf(R.drawable.stfour));
        this.stickerIds.add(Integer.valueOf(R.drawable.stfive));
        this.stickerIds.add(Integer.valueOf(R.drawable.stsix));
        this.stickerIds.add(Integer.valueOf(R.drawable.stseven));
        this.stickerIds.add(Integer.valueOf(R.drawable.steight));
        this.stickerIds.add(Integer.valueOf(R.drawable.stnine));
        this.stickerIds.add(Integer.valueOf(R.drawable.feature));
        this.stickerIds.add(Integer.valueOf(R.drawable.bhavastcikersf));
        this.stickerIds.add(Integer.valueOf(R.drawable.bhavastickerkk));
        this.stickerIds.add(Integer.valueOf(R.drawable.bhavastickerml));

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new StickerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_sticker_layout, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        StickerViewHolder stickerViewHolder = (StickerViewHolder) holder;
        // No target size is set here, unlike the banner and filter cells.
        w_2 request = s_2.d().e(this.stickerIds.get(i).intValue());
        request.a(stickerViewHolder.image, null);
        if (i == 27 || i == 58) {
            stickerViewHolder.image.setBackgroundColor(this.context.getResources().getColor(R.color.gray));
        }
        // The position is fixed at bind time. With one view type per position, a holder always
        // keeps the same position.
        stickerViewHolder.image.setOnClickListener(new StickerItemClickListener(this, i));
    }

    @Override
    public final int getItemViewType(int i) {
        return i;
    }

    @Override
    public final int getItemCount() {
        // This is twelve with the constructor's list, and the click listener indexes the same
        // list.
        return this.stickerIds.size();
    }
}
