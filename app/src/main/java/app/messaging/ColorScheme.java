/*
 * Looks up styling values by boxed Integer identifiers: border styles, color pairs, ints, floats
 * and text styles. It also resolves colors from a ColorToken and floats from a ColorValue, and
 * hasValue reports whether an identifier is present.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public interface ColorScheme {

  BorderStyle getBorderStyle(Integer borderColorStyle);

  ColorPair getPair(Integer colorStyle);

  ColorData getColor(ColorToken color);

  boolean hasValue(Integer identifier);

  int getInt(Integer identifier);

  float getFloatValue(Integer identifier);

  float getFloatFor(ColorValue value);

  TextStyle3 getTextStyle(Integer identifier);
}
