/*
 * Reads the theme composition local, a pair whose left holds the TimingState and whose right holds
 * the AppTypography. getAppColorsWithKey opens a replaceable group that the caller must end.
 */
package app.messaging;
import androidx.compose.runtime.Composer;

public abstract class ThemeProvider4 {
    public static final TimingState getAppColors(Composer composer) {
        return ((ObjectPair) BrowserHelpers.consumeLocal(ThemeKeyHolder.themeKey, composer)).left;
    }

    public static TimingState getAppColorsWithKey(Composer composer, int i) {
        composer.startReplaceableGroup(i);
        return getAppColors(composer);
    }

    public static final AppTypography getAppTypography(Composer composer) {
        return ((ObjectPair) BrowserHelpers.consumeLocal(ThemeKeyHolder.themeKey, composer)).right;
    }
}
