/*
 * Contributes a single ColorData, for the BackgroundType whose ordinal is 316, and returns null
 * from every other lookup. getDefaultColors reports DEFAULT.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class DarkColorSpecs implements StyleProvider {

  public static final DarkColorSpecs INSTANCE = new DarkColorSpecs();

  public DarkColorSpecs() {
  }

  @Override
  public TextStyle3 mapToRange(TypographyKey key) {
    return null;
  }

  @Override
  public Float mapToFloatRange(SpacingKey key) {
    return null;
  }

  @Override
  public Float mapToFloat(SizeKey key) {
    return null;
  }

  @Override
  public Integer mapToColorIndex(CornerRadiusKey key) {
    return null;
  }

  @Override
  public BorderStyle mapToShape(BorderKey key) {
    return null;
  }

  @Override
  public ShadowSpec mapToGradient(ShadowKey key) {
    return null;
  }

  @Override
  public ThemeVariant getDefaultColors() {
    return ThemeVariant.DEFAULT;
  }

  @Override
  public Integer mapToInteger(AnimationKey key) {
    return null;
  }

  @Override
  public ColorData mapToColorData(BackgroundType key) {
    // Any other ordinal returns null before newColorData is reached. The pair of integers is
    // fixed, so every matching call requests the same values.
    if (StyleSpecUtils.ordinalOf(key) != 316) {
      return null;
    }
    return StyleSpecUtils.newColorData(-1, -14342360);
  }
}
