/*
 * Looks up styling values by boxed Integer identifiers: border styles, color pairs, ints, floats
 * and text styles. It also resolves colors from a ColorToken and floats from a ColorValue, and
 * hasValue reports whether an identifier is present.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

/**
 * Implementers must supply the eight abstract lookups declared first. Every default method below
 * returns a fixed 0, 0f, false or null and never calls those lookups, so a caller gets a real
 * value from a default method only when the implementer overrides it.
 */
public interface ColorScheme {

  BorderStyle getBorderStyle(Integer borderColorStyle);

  ColorPair getPair(Integer colorStyle);

  ColorData getColor(ColorToken color);

  /**
   * getInt and getFloatValue return primitives, so they have no null with which to report an
   * absent identifier; hasValue is the way to ask about that first.
   */
  boolean hasValue(Integer identifier);

  int getInt(Integer identifier);

  float getFloatValue(Integer identifier);

  float getFloatFor(ColorValue value);

  TextStyle3 getTextStyle(Integer identifier);

    /**
     * Returns 0 for any argument, including null, because num is never read.
     */
    default int getPaddingDp(Integer num) {
        return 0;
    }

    default ColorPair getFontFamily(Integer num) {
        return null;
    }

    default BorderStyle getTextEmphasis(Integer num) {
        return null;
    }

    default boolean isCompact(Integer num) {
        return false;
    }

    default float getLineSpacing(Integer num) {
        return 0;
    }

    /**
     * Keyed by a ColorValue like getFloatFor, but unless it is overridden it yields 0f and never
     * calls getFloatFor.
     */
    default float getLetterScale(ColorValue colorValue) {
        return 0;
    }

    default TextStyle3 getTextAppearance(Integer num) {
        return null;
    }

    /**
     * Not linked to getPair: unless overridden, getColorPair(5) returns null even when getPair(5)
     * finds a pair.
     */
    default ColorPair getColorPair(Integer colorPairEnum) {
        return null;
    }

    default int getIntValue(Integer constantId) {
        return 0;
    }

    default boolean isFlagEnabled(Integer flagId) {
        return false;
    }

    default float getColorFloat(ColorValue colorFloat) {
        return 0;
    }

    default ColorPair getShadow(Integer value) {
        return null;
    }

    default TextStyle3 getTypography(Integer value) {
        return null;
    }

    default int getCount(Integer value) {
        return 0;
    }

    default boolean isEnabled(Integer value) {
        return false;
    }

    default float getScale(Integer value) {
        return 0;
    }

    default BorderStyle getStrokeStyle(Integer value) {
        return null;
    }

    /**
     * Null-returning defaults like this one mean a caller must check the result before using it,
     * unless the implementer overrides the method.
     */
    default ColorPair getTypeSpec(Integer s) {
        return null;
    }

    default BorderStyle getSizeSpec(Integer s) {
        return null;
    }

    default int getSpacing(Integer s) {
        return 0;
    }

    default boolean isHidden(Integer s) {
        return false;
    }

    default float getWeight(Integer s) {
        return 0;
    }

    default float getLineHeight(ColorValue c) {
        return 0;
    }

    default float getElevation(Integer num) {
        return 0;
    }

    default float getAlpha(ColorValue colorValue) {
        return 0;
    }

    default BorderStyle getShape(Integer num) {
        return null;
    }

    default TextStyle3 getIconStyle(Integer num) {
        return null;
    }

    default ColorPair getShadowStyle(Integer styleType) {
        return null;
    }

    default BorderStyle getFontStyle(Integer styleType) {
        return null;
    }

    default boolean isVisibleAt(Integer spacingLevel) {
        return false;
    }

    default float getDimension(Integer dimType) {
        return 0;
    }

    default float getTextSize(ColorValue colorValue) {
        return 0;
    }

    /**
     * Returns null for every physicsType, since the argument is not consulted.
     */
    default TextStyle3 getAnimationSpec(Integer physicsType) {
        return null;
    }
}
