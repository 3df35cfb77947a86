package target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.functions.Function0;

/**
 * Shows an image loaded at its original size in the view (a pinch-zoom view), then runs the action
 * (e.g. to hide a progress indicator).
 */
public final class OriginalSizeTarget extends CustomTarget<Bitmap> {
    private final ImageView imageView;
    private final Function0 loadAction;

    public OriginalSizeTarget(ImageView imageView, Function0 loadAction) {
        // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL: the full-resolution bitmap is loaded, which
        // keeps zoom sharp but costs memory on large images.
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.imageView = imageView;
        this.loadAction = loadAction;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        imageView.setImageBitmap(resource);
        // Runs only after a successful load; a failed load leaves the progress indicator as it
        // was.
        loadAction.invoke();
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // The bitmap must not stay in the view after clear, since Glide may reuse or recycle it.
        imageView.setImageDrawable(placeholder);
    }
}
