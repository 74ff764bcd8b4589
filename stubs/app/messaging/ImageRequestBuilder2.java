/*
 * Stand-in for the maker's image pipeline (not available): the builder of image options. It starts
 * from other options, takes the settings as fields or setters, and build() gives ImageOptions2.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

public class ImageRequestBuilder2 extends ImageOptions2 {
    public ImageRequestBuilder2(ImageOptions2 from) {
        super(from);
    }

    public ImageRequestBuilder2 setPlaceholder(int drawableRes) {
        placeholderRes = drawableRes;
        return this;
    }

    public ImageRequestBuilder2 setPlaceholderRes(int drawableRes) { return setPlaceholder(drawableRes); }

    public ImageRequestBuilder2 setPlaceholderColor(int color) {
        placeholderColor = color;
        return this;
    }

    public ImageRequestBuilder2 setDrawable(Drawable drawable) {
        placeholderDrawable = drawable;
        return this;
    }

    public ImageRequestBuilder2 setErrorDrawable(Drawable drawable) {
        errorDrawable = drawable;
        return this;
    }

    public ImageRequestBuilder2 setErrorRes(int drawableRes) {
        errorRes = drawableRes;
        return this;
    }

    public ImageRequestBuilder2 setFallback(Drawable drawable) {
        fallbackDrawable = drawable;
        return this;
    }

    public ImageRequestBuilder2 setRetryDrawable(Drawable drawable) {
        retryDrawable = drawable;
        return this;
    }

    public ImageRequestBuilder2 setTintColor(int color) {
        tintColor = color;
        return this;
    }

    /** Rounds the corners by the radius in pixels. */
    public ImageRequestBuilder2 setRadius(int pixels) {
        radius = pixels;
        rounded = pixels > 0;
        return this;
    }

    public ImageRequestBuilder2 circle() {
        roundAsCircle = true;
        return this;
    }

    public ImageOptions2 build() {
        return new ImageOptions2(this);
    }
}
