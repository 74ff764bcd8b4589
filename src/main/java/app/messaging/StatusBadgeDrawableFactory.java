/*
 * Builds a single tinted status icon as a badge. A nonzero variant loads the CLOCK icon from an
 * IconProvider2 fetched through ServiceLocator6 and tints it purple. Variant 0 loads the
 * STATUS_ERROR icon at SIZE_16 from a lazily resolved provider and tints it with the scheme's ring
 * error color. Both paths throw when the resource yields no drawable, and both report zero insets.
 */
package app.messaging;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import com.facebook.messaging.montage.plugins.badge.stories.StoryUploadFailedBadgeImplementation;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import dalvik.annotation.optimization.NeverInline;

public final class StatusBadgeDrawableFactory implements BadgeDrawableFactory {
    /**
     * Held as Object but set only from the constructor's color-scheme parameter, so the casts in
     * createDrawable always succeed.
     */
    public final Object colorScheme;
    public final int variant;

    @NeverInline
    public StatusBadgeDrawableFactory(MigColorScheme colorScheme, int variant) {
        this.variant = variant;
        this.colorScheme = colorScheme;
    }

    @Override
    public Drawable createDrawable(Context context, IconSpec spec, IconConfig config) {
        Drawable drawable;
        int rawColor;
        if (this.variant != 0) {
            Preconditions2.checkNotNull(context);
            IconProvider2 provider = ((IconProvider2) ServiceLocator6.get(82375));
            IconType type = IconType.CLOCK;
            int resId = provider.getIconResId(type);
            drawable = context.getDrawable(resId);
            if (drawable != null) {
                rawColor = ((MigColorScheme) colorScheme).getPurpleColor();
            } else {
                // A missing drawable ends the call with the exception built by CollectionFactory,
                // so the method never returns null.
                throw CollectionFactory.newNullPointerException();
            }
        } else {
            Preconditions2.checkNotNull(context);
            IconType iconType = IconType.STATUS_ERROR;
            IconSize size = IconSize.SIZE_16;
            int resId = MessagingHelpers2.resolveLazyService(StoryUploadFailedBadgeImplementation.iconProviderKey)
                    .getSizedIconRes(iconType, size);
            drawable = context.getDrawable(resId);
            if (drawable != null) {
                rawColor = ((MigColorScheme) colorScheme).getRingErrorColor();
            } else {
                throw CollectionFactory.newNullPointerException();
            }
        }
        // SRC_IN keeps the icon's alpha shape and replaces all of its color with rawColor, so a
        // multi-colored glyph becomes a single-color silhouette.
        PorterDuffColorFilter filter = new PorterDuffColorFilter(rawColor, PorterDuff.Mode.SRC_IN);
        drawable.setColorFilter(filter);
        return drawable;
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
