/*
 * A thumbnail that shows one glyph on a coloured disc: an optional text (read out as the
 * thumbnail's description), the glyph's drawable resource, the glyph's colour, the disc's colour
 * and a style code. Two labels are the same item when all five match.
 */
package app.messaging;

import java.util.Objects;

public final class OptionLabel implements SameItemChecker {
    public final String text;
    public final int iconRes;
    public final int iconColor;
    public final int backgroundColor;
    public final int style;

    public OptionLabel(String text, int iconRes, int iconColor, int backgroundColor, int style) {
        this.text = text;
        this.iconRes = iconRes;
        this.iconColor = iconColor;
        this.backgroundColor = backgroundColor;
        this.style = style;
    }

    public static OptionLabel create(String text, int iconRes, int iconColor, int backgroundColor, int style) {
        return new OptionLabel(text, iconRes, iconColor, backgroundColor, style);
    }

    @Override
    public boolean isEquivalent(SameItemChecker other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OptionLabel)) {
            return false;
        }
        OptionLabel label = (OptionLabel) other;
        return iconRes == label.iconRes && iconColor == label.iconColor && backgroundColor == label.backgroundColor
                && style == label.style && Objects.equals(text, label.text);
    }
}
