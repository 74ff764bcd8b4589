/*
 * Supplies one fixed drawable resource as the badge whatever icon spec and config are passed, and
 * reports zero insets.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ResourceBadgeDrawableFactory implements BadgeDrawableFactory {
    public ResourceBadgeDrawableFactory() {}

    @Override
    public Drawable createDrawable(Context context, IconSpec spec, IconConfig config) {
        return context.getDrawable(2132476140);
    }

    @Override
    public int getWidthInset() {
        return 0;
    }

    @Override
    public float getHeightInset() {
        return 0.0F;
    }

    /**
     * The int argument is discarded, so this builds the same factory as the no-argument
     * constructor.
     */
    public ResourceBadgeDrawableFactory(int ignored) {}
}
