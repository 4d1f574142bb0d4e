package b7;

import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

/** Stand-in for the image loader's request creator: hands the request on to Picasso 2.5.2. */
public final class w_2 {
    public final v_2.a_2 b;

    public w_2(s_2 loader, Uri uri, int resourceId) {
        this.b = new v_2.a_2(uri, resourceId);
    }

    public final w_2 b(Transformation transformation) {
        b.transformations.add(transformation);
        return this;
    }

    /** Loads into the view, with the Picasso of the view's application. */
    public final void a(ImageView view, Callback callback) {
        Picasso picasso = Picasso.with(view.getContext());
        RequestCreator creator = b.uri != null ? picasso.load(b.uri) : picasso.load(b.resourceId);
        if (b.targetWidth != 0 || b.targetHeight != 0) {
            creator.resize(b.targetWidth, b.targetHeight);
        }
        if (b.e) {
            creator.centerCrop();
        }
        creator.transform(b.transformations).into(view, callback);
    }
}
