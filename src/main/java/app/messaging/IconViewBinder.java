/*
 * Shows an icon drawn from a spec in an image view, or clears and hides the view when there is no
 * spec.
 */
package app.messaging;

import android.content.Context;
import android.widget.ImageView;

public abstract class IconViewBinder {
    public static final void bindIcon(Context context, ImageView imageView, IconSpec iconSpec) {
        int i;
        if (iconSpec != null) {
            int iconType = iconSpec.iconType;
            int tintColor = iconSpec.tintColor;
            IconDrawableFactory iconFactory = BottomSheetHelper3.getIconFactory();
            // A null context falls back to the image view's own context, so callers may pass null.
            if (context == null) {
                context = imageView.getContext();
            }
            Preconditions2.checkNotNullArgument(context);
            imageView.setImageDrawable(iconFactory.createDrawable(context, iconType, tintColor));
            i = 0;
        } else {
            imageView.setImageDrawable(null);
            // 8 is View.GONE and 0 above is View.VISIBLE, so a missing spec also removes the view
            // from layout.
            i = 8;
        }
        imageView.setVisibility(i);
    }
}
