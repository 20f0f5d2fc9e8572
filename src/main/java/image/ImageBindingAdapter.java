package image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import coil.Coil;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;

/** Image attributes of the generated bindings, loaded through Coil. */
public final class ImageBindingAdapter {
    private ImageBindingAdapter() {
    }

    /** Loads a url, file path, Uri or Drawable; a null or blank source shows the placeholder. */
    @BindingAdapter(value = {"imageSource", "placeholder", "error"}, requireAll = false)
    public static void loadImage(ImageView view, Object source, Drawable placeholder, Drawable error) {
        if (source == null || (source instanceof CharSequence && ((CharSequence) source).toString().trim().isEmpty())) {
            if (placeholder != null) {
                view.setImageDrawable(placeholder);
            }
            return;
        }
        if (source instanceof Drawable) {
            view.setImageDrawable((Drawable) source);
            return;
        }
        enqueue(view, new ImageRequest.Builder(view.getContext()).data(source).placeholder(placeholder).error(error));
    }

    /** Loads an image with rounded corners of {@code radius} px. */
    @BindingAdapter({"roundImage", "roundRadius"})
    public static void loadRoundImage(ImageView view, String url, float radius) {
        enqueue(view, new ImageRequest.Builder(view.getContext()).data(url)
                .transformations(new RoundedCornersTransformation(radius)));
    }

    /** Sets a drawable resource id; 0 clears the image. */
    @BindingAdapter("imageRes")
    public static void setImageRes(ImageView view, int resId) {
        if (resId == 0) {
            view.setImageDrawable(null);
        } else {
            view.setImageResource(resId);
        }
    }

    private static void enqueue(ImageView view, ImageRequest.Builder builder) {
        Coil.imageLoader(view.getContext()).enqueue(builder.target(view).build());
    }

    /** Shows the image a request builder describes; null leaves the view as it is. */
    @BindingAdapter("imageRequest")
    public static void bindRequest(ImageView view, image.request.ImageRequestBuilder request) {
        if (request != null) {
            app.image.ImageHelper.Companion.getInstance().displayImage(view, request);
        }
    }
}
