/*
 * Holds the image view of one animated avatar part; the image-view tag accessors name it as the
 * owner of their tag properties.
 */
package app.messaging;

import android.widget.ImageView;

public class ImageViewHolder {
    public ImageView imageView;
}
