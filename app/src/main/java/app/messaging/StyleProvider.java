/*
 * Maps design tokens to values: size and spacing keys to boxed floats, border, typography and
 * shadow keys to specs, animation and corner keys to boxed ints, and a background type to
 * ColorData.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

/**
 * A null answer means that this provider does not define the token. The providers name each lookup
 * in several ways; each mapTo method (and getDefaultColors) reads whichever one the provider gives.
 */
public interface StyleProvider {
    default Float mapToFloat(SizeKey key) {
        return firstGiven(getTextSize(key), getAlpha(key), getOpacity(key), getLineSpacing(key),
                getSize(key), getLineHeight(key), getMaxHeight(key));
    }

    default BorderStyle mapToShape(BorderKey key) {
        return firstGiven(getBorderStyle(key), getTextStyle(key), getGradient(key),
                getShadowStyle(key), getBorder(key), getShadowSpec(key), getOutline(key),
                resolveBorder(key));
    }

    default TextStyle3 mapToRange(TypographyKey key) {
        return firstGiven(getAnimationStyle(key), getLayout(key), getBorder(key),
                getImageStyle(key), getTypography(key), getTextStyle(key), getFontStyle(key),
                resolveTint(key));
    }

    default ShadowSpec mapToGradient(ShadowKey key) {
        return firstGiven(getShadowStyle(key), getShadow(key), getTextStyle(key),
                getBorderSpec(key), getTextAppearance(key), getBorder(key), resolveShadow(key));
    }

    default Float mapToFloatRange(SpacingKey key) {
        return firstGiven(getAlpha(key), getScale(key), getTextSize(key), getSpacing(key),
                getLetterSpacing(key), getCornerRadius(key));
    }

    default ColorData mapToColorData(BackgroundType mediaView) {
        return firstGiven(getColorData(mediaView), getColor(mediaView));
    }

    default Integer mapToInteger(AnimationKey key) {
        return firstGiven(getIconColor(key), getBadgeColor(key), getOffset(key),
                getDefaultValue(key), getAnimationDuration(key), getMaxLines(key),
                getResourceId(key), getElementValue(key), resolveCount(key), getIntegerValue(key));
    }

    default Integer mapToColorIndex(CornerRadiusKey key) {
        return firstGiven(getSpacing(key), getTintColor(key), getDimension(key), getIconSize(key),
                getCornerRadius(key), getAlpha(key));
    }

    default ThemeVariant getDefaultColors() {
        return firstGiven(getVariant(), getDefaultMode(), getDefaultStyle(), getDefaultVariant(),
                getLayoutMode(), getStyleMode());
    }

    default Float getTextSize(SizeKey key) { return null; }
    default Float getAlpha(SizeKey key) { return null; }
    default Float getOpacity(SizeKey key) { return null; }
    default Float getLineSpacing(SizeKey key) { return null; }
    default Float getSize(SizeKey key) { return null; }
    default Float getLineHeight(SizeKey key) { return null; }
    default Float getMaxHeight(SizeKey key) { return null; }

    default BorderStyle getBorderStyle(BorderKey key) { return null; }
    default BorderStyle getTextStyle(BorderKey key) { return null; }
    default BorderStyle getGradient(BorderKey key) { return null; }
    default BorderStyle getShadowStyle(BorderKey key) { return null; }
    default BorderStyle getBorder(BorderKey key) { return null; }
    default BorderStyle getShadowSpec(BorderKey key) { return null; }
    default BorderStyle getOutline(BorderKey key) { return null; }
    default BorderStyle resolveBorder(BorderKey key) { return null; }

    default TextStyle3 getAnimationStyle(TypographyKey key) { return null; }
    default TextStyle3 getLayout(TypographyKey key) { return null; }
    default TextStyle3 getBorder(TypographyKey key) { return null; }
    default TextStyle3 getImageStyle(TypographyKey key) { return null; }
    default TextStyle3 getTypography(TypographyKey key) { return null; }
    default TextStyle3 getTextStyle(TypographyKey key) { return null; }
    default TextStyle3 getFontStyle(TypographyKey key) { return null; }
    default TextStyle3 resolveTint(TypographyKey key) { return null; }

    default ShadowSpec getShadowStyle(ShadowKey key) { return null; }
    default ShadowSpec getShadow(ShadowKey key) { return null; }
    default ShadowSpec getTextStyle(ShadowKey key) { return null; }
    default ShadowSpec getBorderSpec(ShadowKey key) { return null; }
    default ShadowSpec getTextAppearance(ShadowKey key) { return null; }
    default ShadowSpec getBorder(ShadowKey key) { return null; }
    default ShadowSpec resolveShadow(ShadowKey key) { return null; }

    default Float getAlpha(SpacingKey key) { return null; }
    default Float getScale(SpacingKey key) { return null; }
    default Float getTextSize(SpacingKey key) { return null; }
    default Float getSpacing(SpacingKey key) { return null; }
    default Float getLetterSpacing(SpacingKey key) { return null; }
    default Float getCornerRadius(SpacingKey key) { return null; }

    default ColorData getColorData(BackgroundType key) { return null; }
    default ColorData getColor(BackgroundType key) { return null; }

    default Integer getIconColor(AnimationKey key) { return null; }
    default Integer getBadgeColor(AnimationKey key) { return null; }
    default Integer getOffset(AnimationKey key) { return null; }
    default Integer getDefaultValue(AnimationKey key) { return null; }
    default Integer getAnimationDuration(AnimationKey key) { return null; }
    default Integer getMaxLines(AnimationKey key) { return null; }
    default Integer getResourceId(AnimationKey key) { return null; }
    default Integer getElementValue(AnimationKey key) { return null; }
    default Integer resolveCount(AnimationKey key) { return null; }
    default Integer getIntegerValue(AnimationKey key) { return null; }

    default Integer getSpacing(CornerRadiusKey key) { return null; }
    default Integer getTintColor(CornerRadiusKey key) { return null; }
    default Integer getDimension(CornerRadiusKey key) { return null; }
    default Integer getIconSize(CornerRadiusKey key) { return null; }
    default Integer getCornerRadius(CornerRadiusKey key) { return null; }
    default Integer getAlpha(CornerRadiusKey key) { return null; }

    default ThemeVariant getVariant() { return null; }
    default ThemeVariant getDefaultMode() { return null; }
    default ThemeVariant getDefaultStyle() { return null; }
    default ThemeVariant getDefaultVariant() { return null; }
    default ThemeVariant getLayoutMode() { return null; }
    default ThemeVariant getStyleMode() { return null; }

    @SafeVarargs
    private static <T> T firstGiven(T... answers) {
        for (T answer : answers) {
            if (answer != null) {
                return answer;
            }
        }
        return null;
    }
}
