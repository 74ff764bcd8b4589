/*
 * Builds the StatusItem banners for offline, error, empty and connectivity states from application
 * resources and a MigColorScheme. Each public method checks the scheme, reads one string resource
 * and passes it to the private builder. The builder sets a surface-colored background, primary
 * text color, size-12 text and no subtitles. An icon appears only when an IconType is given, as
 * for the airplane, wireless-cross and non-airplane connectivity items.
 */
package app.messaging;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

public final class ThreadStatusItemFactory implements StatusItemFactory {
    /**
     * Taken when the factory is constructed, so the application context must already be available
     * then.
     */
    public final Application application = AppContextProvider.get();

    private final StatusItem createStatusItem(IconType iconType, MigColorScheme migColorScheme, String str) {
        ColorDrawable background = new ColorDrawable(migColorScheme.getSurfaceColor());
        ImmutableList subtitles = ImmutableList.of();
        ImmutableList subtitleStyles = ImmutableList.of();
        Integer textStyle = IntConstants.DEFAULT_VALUE;
        int textColor = migColorScheme.getPrimaryTextColor();
        float textSize = application.getResources().getDimension(TextSize.SIZE_12.textSizeResId);
        // With a null type, the icon service is never looked up. Otherwise, the icon is resolved
        // with the color the scheme gives for AlignmentDefaults.INACTIVE.
        Drawable icon = iconType == null ? null
                : ((IconResolver2) ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 82375)).resolveIcon(iconType, migColorScheme.resolveColor(AlignmentDefaults.INACTIVE));
        return new StatusItem(background, icon, subtitleStyles, subtitles, str, textStyle, textSize, 0, textColor);
    }

    @Override
    public StatusItem createAirplaneModeItem(MigColorScheme migColorScheme) {
        Preconditions2.checkNotNull(migColorScheme);
        return createStatusItem(IconType.AIRPLANE, migColorScheme, this.application.getResources().getString(2132018829));
    }

    @Override
    public StatusItem createWirelessCrossItem(MigColorScheme migColorScheme) {
        Preconditions2.checkNotNull(migColorScheme);
        return createStatusItem(IconType.WIRELESS_CROSS, migColorScheme, this.application.getResources().getString(2132021399));
    }

    @Override
    public StatusItem createOfflineItem(MigColorScheme migColorScheme) {
        Preconditions2.checkNotNull(migColorScheme);
        return createStatusItem(null, migColorScheme, this.application.getResources().getString(2132021394));
    }

    @Override
    public StatusItem createErrorItem(MigColorScheme migColorScheme) {
        Preconditions2.checkNotNull(migColorScheme);
        return createStatusItem(null, migColorScheme, this.application.getResources().getString(2132020644));
    }

    @Override
    public StatusItem createConnectivityItem(MigColorScheme migColorScheme, boolean z) {
        Preconditions2.checkNotNull(migColorScheme);
        // When true, the result is exactly the airplane-mode item; otherwise it is a
        // wireless-cross item with its own string.
        if (z) {
            return createAirplaneModeItem(migColorScheme);
        }
        return createStatusItem(IconType.WIRELESS_CROSS, migColorScheme, this.application.getResources().getString(2132032398));
    }

    @Override
    public StatusItem createEmptyItem(MigColorScheme migColorScheme) {
        Preconditions2.checkNotNull(migColorScheme);
        // Uses the same string resource as createErrorItem, so empty and error items come out
        // identical.
        return createStatusItem(null, migColorScheme, this.application.getResources().getString(2132020644));
    }
}
