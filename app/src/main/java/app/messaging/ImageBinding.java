/*
 * Pairs an image view with the binder for it; no binding happens here.
 */
package app.messaging;

import android.widget.ImageView;

public final class ImageBinding {
   public ImageView imageView;
   public ImageBinder binder;
}
