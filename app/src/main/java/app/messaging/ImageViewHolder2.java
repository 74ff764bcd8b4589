/*
 * Pairs an ImageView with the FrameSource that feeds it; the constructor takes the view first,
 * which is the reverse of the field order.
 */
package app.messaging;

import android.widget.ImageView;

public final class ImageViewHolder2 {
    public final FrameSource frameSource;
    public final ImageView view;

    public ImageViewHolder2(ImageView imageView, FrameSource frameSource) {
        this.frameSource = frameSource;
        this.view = imageView;
    }
}
