/*
 * Lists eleven filter previews of one image and reports taps by position. filtered() turns a
 * position into a load request for imageUri with one transformation attached. onBindViewHolder
 * sizes that request and loads it into the cell, and FilterItemClickListener passes the bound
 * position to the listener, so one number picks both the preview and the filter applied later.
 */
package overlay.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import b7.s_2;
import b7.v_2;
import b7.w_2;

import com.pelratec.photojodnewalaapp.R;

public final class FilterAdapter extends RecyclerView.Adapter {
    public Context context;
    public Uri imageUri;
    /**
     * Must be non-null before any tap, since the click listener calls it without a check.
     */
    public FilterSelectionListener listener;

    public static final class FilterViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public FilterViewHolder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.filterimage);
        }
    }
    public interface FilterSelectionListener {
        void onFilterSelected(int i);
    }

    public FilterAdapter(Context context, Uri uri, FilterSelectionListener filterSelectionListener) {
        this.imageUri = uri;
        this.context = context;
        this.listener = filterSelectionListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FilterViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_filter_list_layout, viewGroup, false));
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        FilterViewHolder filterViewHolder = (FilterViewHolder) holder;
        w_2 request = filtered(i);
        if (i == 8) {
            // This preview is loaded without resizing and without the shared builder settings below
            request.a(filterViewHolder.image, null);
        } else {
            // Thumbnails get an 80 by 80 target and the same e and f settings that BannerAdapter
            // gives saved files.
            request.b.a(80, 80);
            v_2.a_2 builder = request.b;
            builder.e = true;
            builder.f = 17;
            request.a(filterViewHolder.image, null);
        }
        filterViewHolder.image.setOnClickListener(new FilterItemClickListener(this, i));
    }

    /**
     * The image through the filter that position i means, with no size set. The previews above and
     * the editor's picture both load through it. Position 0 and positions beyond 10 are unfiltered.
     */
    public final w_2 filtered(int i) {
        // Each call creates new transformation objects, so no transformation instance is shared
        // between cells.
        w_2 request = s_2.d().f(this.imageUri);
        if (i == 1) {
            g7.c_2 transformation = new g7.c_2();
            request.b(transformation);
        } else if (i == 2) {
            g7.d_2 transformation = new g7.d_2();
            request.b(transformation);
        } else if (i == 3) {
            // An alpha of 80 out of 255 makes this red about 31 percent opaque. Position 9 uses
            // the same class with orange at the same alpha.
            g7.b_2 transformation = new g7.b_2(Color.argb(80, 255, 0, 0));
            request.b(transformation);
        } else if (i == 4) {
            // Positions 4 and 10 both use h7.a_2 and differ only in its float, 2.0 here and 1.5
            // there.
            h7.a_2 transformation = new h7.a_2(this.context, 2.0f);
            request.b(transformation);
        } else if (i == 5) {
            g7.a_2 transformation = new g7.a_2(this.context, 10);
            request.b(transformation);
        } else if (i == 6) {
            h7.c_2 transformation = new h7.c_2(this.context);
            request.b(transformation);
        } else if (i == 7) {
            g7.e_2 transformation = new g7.e_2();
            request.b(transformation);
        } else if (i == 8) {
            h7.d_2 transformation = new h7.d_2(this.context, new PointF(0.5f, 0.5f), new float[]{0.0f, 0.0f, 0.0f});
            request.b(transformation);
        } else if (i == 9) {
            g7.b_2 transformation = new g7.b_2(Color.argb(80, 255, 140, 0));
            request.b(transformation);
        } else if (i == 10) {
            h7.a_2 transformation = new h7.a_2(this.context, 1.5f);
            request.b(transformation);
        }
        return request;
    }

    @Override
    public final int getItemCount() {
        // Must stay one past the last branch in filtered(). Raising it without adding a branch
        // only adds unfiltered previews.
        return 11;
    }
}
