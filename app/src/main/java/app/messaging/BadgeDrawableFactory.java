/*
 * Makes the drawable of a badge for an icon, and gives how far the badge is inset from the icon's
 * width and height.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface BadgeDrawableFactory {
    Drawable createDrawable(Context context, IconSpec spec, IconConfig config);

    default int getWidthInset() {
        return 0;
    }

    default float getHeightInset() {
        return 0;
    }

    default float getBadgeSizeDp() {
        return 0;
    }

    default int getBadgeOffset() {
        return 0;
    }
}
