/*
 * Handles a banner tap by position. Saved files open full screen with the file's path. Bundled
 * banners record the chosen id on the hosting activity, then either hand over to its interstitial
 * through e or open the editor directly.
 */
package overlay.ui;

import android.content.Intent;
import android.view.View;

import com.pelratec.photojodnewalaapp.Activity.BirthdayBannerActivity;
import com.pelratec.photojodnewalaapp.Activity.EditorActivity;
import com.pelratec.photojodnewalaapp.Activity.FullScreenActivity;

public final class BannerItemClickListener implements View.OnClickListener {
    public final BannerAdapter adapter;
    public final int position;

    public BannerItemClickListener(BannerAdapter bannerAdapter, int i) {
        this.adapter = bannerAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        if (this.adapter.fromMyFiles.booleanValue()) {
            Intent intent = new Intent(this.adapter.context, FullScreenActivity.class);
            intent.putExtra("path", this.adapter.filePaths.get(this.position).getPath());
            intent.putExtra("fromMyfiles", "yes");
            this.adapter.context.startActivity(intent);
            return;
        }
        BannerAdapter.BannerCallback callback = this.adapter.callback;
        Integer bannerId = this.adapter.items.get(this.position).imageResId;

        BirthdayBannerActivity activity;
        BirthdayBannerActivity.BannerClickHandler host = (BirthdayBannerActivity.BannerClickHandler) callback;
        activity =  host.activity;
        // Both fields are set before the branch, so the activity holds the pending id whether the
        // ad path or the editor path runs.
        host.activity.isPickingImage = true;
        host.activity.pendingCode = bannerId;


        if (activity.interstitialAd != null) {
            activity.interstitialAd.e(activity);
        }


        else {
            Intent intent2 = new Intent(host.activity, EditorActivity.class);
            // This extra is an Integer drawable id, not a path.
            intent2.putExtra("serverPath", host.activity.pendingCode);
            host.activity.startActivity(intent2);
        }
    }
}
