/*
 * A second status-banner factory that builds StatusItems without icons, all with surface-colored
 * backgrounds and size-12 text, varying the text color and subtitles by state. Offline and error
 * items share the static helper with secondary text color. Airplane and connectivity items use the
 * error text color. The wireless-cross item is the only one with a subtitle line, and its colors
 * come from a theme resource and the scheme's subtle color. Strings are read from resources fresh
 * on every call.
 */
package app.messaging;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

public final class ThreadStatusItemFactoryV2 implements StatusItemFactory {
    public final Application application = AppContextProvider.get();

    /**
     * Static, so the factory is passed in explicitly to reach its application resources. The icon
     * slot is always null.
     */
    public static StatusItem createStatusItem(ThreadStatusItemFactoryV2 threadStatusItemFactoryV2, MigColorScheme migColorScheme, CharSequence charSequence) {
        ImmutableList.of();
        ImmutableList.of();
        Integer textStyle = IntConstants.DEFAULT_VALUE;
        int textColor = migColorScheme.getSecondaryTextColor();
        float textSize = threadStatusItemFactoryV2.application.getResources().getDimension(TextSize.SIZE_12.textSizeResId);
        ColorDrawable background = new ColorDrawable(migColorScheme.getSurfaceColor());
        ImmutableList subtitles = ImmutableList.of();
        ImmutableList subtitleStyles = ImmutableList.of(0);
        return new StatusItem(background, null, subtitleStyles, subtitles, charSequence, textStyle, textSize, 0, textColor);
    }

    @Override
    public StatusItem createAirplaneModeItem(MigColorScheme migColorScheme) {
        Preconditions2.checkNotNull(migColorScheme);
        String string = this.application.getResources().getString(2132018829);
        ColorDrawable background = new ColorDrawable(migColorScheme.getSurfaceColor());
        ImmutableList.of();
        ImmutableList.of();
        Integer textStyle = IntConstants.DEFAULT_VALUE;
        int textColor = migColorScheme.getErrorTextColor();
        float textSize = this.application.getResources().getDimension(TextSize.SIZE_12.textSizeResId);
        ImmutableList subtitles = ImmutableList.of();
        ImmutableList subtitleStyles = ImmutableList.of(0);
        return new StatusItem(background, null, subtitleStyles, subtitles, string, textStyle, textSize, 0, textColor);
    }

    @Override
    public StatusItem createWirelessCrossItem(MigColorScheme migColorScheme) {
        Preconditions2.checkNotNull(migColorScheme);
        Application application = this.application;
        String string = application.getResources().getString(2132021396);
        // The second string becomes the single subtitle under the main text.
        String string2 = application.getResources().getString(2132021397);
        ImmutableList.of();
        ImmutableList.of();
        Integer textStyle = IntConstants.DEFAULT_VALUE;
        // This text color comes from a color resource resolved against the application theme, not
        // from the scheme.
        int textColor = application.getResources().getColor(2132345002, application.getTheme());
        float textSize = this.application.getResources().getDimension(TextSize.SIZE_12.textSizeResId);
        ColorDrawable background = new ColorDrawable(migColorScheme.getSurfaceColor());
        // boxedInteger supplies the style paired with the single subtitle.
        Integer subtitleStyle = ContextUtil.boxedInteger();
        ImmutableList subtitles = ImmutableList.of(string2);
        ImmutableList subtitleStyles = ImmutableList.of(subtitleStyle);
        // Only this item passes a scheme color as the subtitle color; every other method here
        // passes 0.
        int subtitleColor = migColorScheme.getDefaultSubtleColor();
        return new StatusItem(background, null, subtitleStyles, subtitles, string, textStyle, textSize, subtitleColor, textColor);
    }

    @Override
    public StatusItem createOfflineItem(MigColorScheme migColorScheme) {
        Preconditions2.checkNotNull(migColorScheme);
        return createStatusItem(this, migColorScheme, this.application.getResources().getString(2132021394));
    }

    @Override
    public StatusItem createErrorItem(MigColorScheme migColorScheme) {
        Preconditions2.checkNotNull(migColorScheme);
        return createStatusItem(this, migColorScheme, this.application.getResources().getString(2132039532));
    }

    @Override
    public StatusItem createConnectivityItem(MigColorScheme migColorScheme, boolean z) {
        Preconditions2.checkNotNull(migColorScheme);
        // The boolean argument is not read here, whereas the first factory returns the airplane
        // item when it is true.
        String string = this.application.getResources().getString(2132032398);
        ColorDrawable background = new ColorDrawable(migColorScheme.getSurfaceColor());
        ImmutableList subtitles = ImmutableList.of();
        ImmutableList subtitleStyles = ImmutableList.of();
        Integer textStyle = IntConstants.DEFAULT_VALUE;
        // Shares the airplane item's error text color, but with its own string and no subtitle
        // style entry.
        int textColor = migColorScheme.getErrorTextColor();
        float textSize = this.application.getResources().getDimension(TextSize.SIZE_12.textSizeResId);
        return new StatusItem(background, null, subtitleStyles, subtitles, string, textStyle, textSize, 0, textColor);
    }

    @Override
    public StatusItem createEmptyItem(MigColorScheme migColorScheme) {
        Preconditions2.checkNotNull(migColorScheme);
        // Same string as createErrorItem, but built inline with an empty subtitle style list
        // instead of through the helper.
        String string = this.application.getResources().getString(2132039532);
        ImmutableList subtitles = ImmutableList.of();
        ImmutableList subtitleStyles = ImmutableList.of();
        Integer textStyle = IntConstants.DEFAULT_VALUE;
        int textColor = migColorScheme.getSecondaryTextColor();
        float textSize = this.application.getResources().getDimension(TextSize.SIZE_12.textSizeResId);
        ColorDrawable background = new ColorDrawable(migColorScheme.getSurfaceColor());
        return new StatusItem(background, null, subtitleStyles, subtitles, string, textStyle, textSize, 0, textColor);
    }
}
