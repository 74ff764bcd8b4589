/*
 * Produces a badge by loading a named icon through an IconLoader fetched from ServiceLocator6, at
 * a size read from a dimension resource. The result depends only on the name and the context's
 * resources; getDimensionPixelSize converts that dimension to whole pixels for the current
 * display.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class NamedIconBadgeDrawableFactory implements BadgeDrawableFactory {
    public final String iconName;

    public NamedIconBadgeDrawableFactory(String iconName) {
        this.iconName = iconName;
    }

    @Override
    public Drawable createDrawable(Context context, IconSpec spec, IconConfig config) {
        Preconditions2.checkNotNull(context);
        return ((IconLoader) ServiceLocator6.get(83368)).loadIcon(this.iconName, context.getResources().getDimensionPixelSize(2132410384));
    }

    @Override
    public int getWidthInset() {
        return 0;
    }

    @Override
    public float getHeightInset() {
        return 0.0F;
    }
}
