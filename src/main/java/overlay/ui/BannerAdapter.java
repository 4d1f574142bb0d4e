/*
 * Shows a grid of banners from one of two sources, chosen by fromMyFiles: saved file URIs, or
 * bundled items whose imageResId is loaded through s_2. Each bind builds a load request sized for
 * its source and plays a one-second zoom-in. It also attaches a BannerItemClickListener that holds
 * that position and reads the same lists back from this adapter's fields when tapped.
 */
package overlay.ui;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import b7.s_2;
import b7.v_2;
import b7.w_2;

import com.pelratec.photojodnewalaapp.Activity.BirthdayBannerActivity;
import com.pelratec.photojodnewalaapp.R;

import java.util.ArrayList;

import model.BannerItem;

public final class BannerAdapter extends RecyclerView.Adapter {
    /**
     * Declared as the empty BannerCallback, but the click listener casts it to
     * BirthdayBannerActivity.BannerClickHandler. The constructor's parameter type makes that cast
     * hold.
     */
    public BannerCallback callback;
    public Context context;
    public ArrayList<Uri> filePaths;
    public Boolean fromMyFiles;
    /**
     * Overwritten on every bind, so it holds the id of the last item bound, not one the user
     * picked.
     */
    public Integer selectedId;
    public ArrayList<BannerItem> items;

    public final class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public BannerViewHolder(View view) {
            super(view);
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.card_view);
            this.image = (ImageView) view.findViewById(R.id.content_img);
        }
    }

    public interface BannerCallback {
    }

    public BannerAdapter(Context context, ArrayList<BannerItem> items, Boolean fromMyFiles, ArrayList<Uri> filePaths, BirthdayBannerActivity.BannerClickHandler bannerCallback) {
        this.context = context;
        this.items = items;
        this.fromMyFiles = fromMyFiles;
        this.filePaths = filePaths;
        this.callback = bannerCallback;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BannerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_banner_list_layout, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
        w_2 request;
        if (this.fromMyFiles.booleanValue()) {
            Uri uri = this.filePaths.get(i);
            s_2 loader = s_2.d();
            String path = "file://" + uri;
            if (path == null) {
                request = new w_2(loader, null, 0);
            } else {
                if (path.trim().length() == 0) {
                    throw new IllegalArgumentException("Path must not be empty.");
                }
                request = loader.f(Uri.parse(path));
            }
            // Saved files get a 300 by 500 target, while bundled banners get 300 by 450 below.
            request.b.a(300, 500);
            v_2.a_2 builder = request.b;
            builder.e = true;
            builder.f = 17;
        } else {
            this.selectedId = this.items.get(i).imageResId;
            request = s_2.d().e(this.selectedId);
            request.b.a(300, 450);
        }
        request.a(bannerViewHolder.image, null);
        bannerViewHolder.image.setOnClickListener(new BannerItemClickListener(this, i));
        View view = bannerViewHolder.itemView;
        // Pivot type 1 is relative to self, so each card grows from zero to full size around its
        // own center.
        Animation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(1000);
        view.startAnimation(scaleAnimation);
    }

    @Override
    public final int getItemViewType(int i) {
        return i;
    }

    @Override
    public final int getItemCount() {
        // Must use the same list that onBindViewHolder and the click listener index. Otherwise
        // positions go past the list's end.
        return (this.fromMyFiles.booleanValue() ? this.filePaths : this.items).size();
    }
}
