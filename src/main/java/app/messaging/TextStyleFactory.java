/*
 * Builds a text style from the current theme. The style chosen by num supplies a weight index and
 * a size, and the size is scaled by the settings' font scale and density before conversion to sp.
 * Color and the remaining units stay unspecified.
 */
package app.messaging;

import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class TextStyleFactory {
    public static final IconModel createTextStyle(BrowserSettings settings, Integer num) {
        ValueHolder holder = ThemeProvider.CURRENT;
        ThemeMode mode = (ThemeMode) holder.getValue();
        Preconditions2.checkParamAt(mode, 0);
        int intValue = ThemeResolver.resolve(mode).styleFor(num).weight.intValue();
        // Weight index 0 maps to NORMAL, 1 to MEDIUM, 2 to SEMIBOLD and any other value to BOLD.
        IconType weight = intValue != 0 ? intValue != 1 ? intValue != 2 ? IconType.BOLD : IconType.SEMIBOLD
                : IconType.MEDIUM : IconType.NORMAL;
        ThemeMode mode1 = (ThemeMode) holder.getValue();
        Preconditions2.checkParamAt(mode1, 0);
        // Example: size 14, font scale 1.2 and density 2 give 33.6, which is passed to toSp.
        long fontSize = settings.toSp(
                ThemeResolver.resolve(mode1).styleFor(num).size * settings.getFontScale() * settings.getDensity());
        PlatformStyle platformStyle = new PlatformStyle();
        FontFamilyRef fontFamily = FontFamilies.DEFAULT;
        IconModel defaultStyle = IconModel.DEFAULT;
        long unspecifiedColor = ColorValue.UNSPECIFIED;
        // Packing NaN with type 0 produces the unspecified text unit used for both unit fields.
        long unspecifiedUnit = TextUnitKt.pack(0L, Float.NaN);
        return new IconModel(platformStyle, fontFamily, weight, 0, 0, unspecifiedColor, fontSize, unspecifiedUnit,
                unspecifiedColor, unspecifiedUnit);
    }
}
