/*
 * Sets the tapped sticker's drawable id as the hosting activity's result under the extra "id",
 * with result code 104, then finishes that activity.
 */
package overlay.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class StickerItemClickListener implements View.OnClickListener {
    public final StickerAdapter adapter;
    public final int position;

    public StickerItemClickListener(StickerAdapter stickerAdapter, int i) {
        this.adapter = stickerAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        // The adapter's context must be an Activity, or the casts below throw ClassCastException.
        intent.putExtra("id", this.adapter.stickerIds.get(this.position));
        ((Activity) this.adapter.context).setResult(104, intent);
        ((Activity) this.adapter.context).finish();
    }
}
