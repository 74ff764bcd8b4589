/*
 * Creates an ImageView with no background and centered fit scaling, and hides it from
 * accessibility services.
 */
package app.messaging;

import android.content.Context;
import android.widget.ImageView;

public final class ImageViewFactory implements ComponentFactory7 {
    public static final ImageViewFactory instance = new ImageViewFactory();

    @Override
    public final Object create(Context context) {
        Preconditions2.checkNotNull(context);
        ImageView imageView = new ImageView(context);
        imageView.setBackground(null);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, so accessibility services skip this view.
        imageView.setImportantForAccessibility(2);
        return imageView;
    }
}
