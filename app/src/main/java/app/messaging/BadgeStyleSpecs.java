/*
 * Supplies spacing values for five ordinals and one ColorData for ordinal 129. Every other lookup
 * returns null, and the default variant is DEFAULT.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class BadgeStyleSpecs implements StyleProvider {

  public static final BadgeStyleSpecs INSTANCE = new BadgeStyleSpecs();

  public BadgeStyleSpecs() {
  }

  @Override
  public TextStyle3 mapToRange(TypographyKey key) {
    return null;
  }

  @Override
  public Float mapToFloatRange(SpacingKey key) {
    // Ordinal 117 maps to 1, and 132, 137, 141 and 273 all map to 16. Any other ordinal, including
    // neighbours such as 118, returns null.
    switch (IteratorUtil.ordinalOf(key)) {
      case 117:
        return 1.0f;
      case 132:
        return 16.0f;
      case 137:
        return 16.0f;
      case 141:
        return 16.0f;
      case 273:
        return 16.0f;
      default:
        return null;
    }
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
    // Only ordinal 129 reaches newColorData, and the two integers are fixed, so every matching
    // call asks for the same pair; all other keys return null.
    if (IteratorUtil.ordinalOf(key) != 129) {
      return null;
    }
    return IteratorUtil.newColorData(-3091497, -10131348);
  }
}
