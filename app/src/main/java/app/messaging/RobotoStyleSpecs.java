/*
 * Mixes a few ROBOTO typography entries with one spacing value, three size values and three
 * CornerRadiusKey results. Anything outside these ordinals returns null, as do all border, shadow,
 * animation and background lookups, and the default variant is DEFAULT.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class RobotoStyleSpecs implements StyleProvider {

  public static final RobotoStyleSpecs INSTANCE = new RobotoStyleSpecs();

  public RobotoStyleSpecs() {
  }

  @Override
  public TextStyle3 mapToRange(TypographyKey key) {
    // Ordinals 8 and 9 build identical styles. Ordinal 19 is the only entry with a fractional
    // first number, 18.5 against 16.
    switch (StyleSpecUtils.ordinalOf(key)) {
      case 8:
        return StyleSpecUtils.newTypedValue(StyleSpecUtils.newFloatValue(20.0f), LazyMode.BOLD, FontFamily2.ROBOTO, 15.0f);
      case 9:
        return StyleSpecUtils.newTypedValue(StyleSpecUtils.newFloatValue(20.0f), LazyMode.BOLD, FontFamily2.ROBOTO, 15.0f);
      case 10:
        return StyleSpecUtils.newTypedValue(StyleSpecUtils.newFloatValue(16.0f), LazyMode.NORMAL, FontFamily2.ROBOTO, 13.0f);
      case 19:
        return StyleSpecUtils.newTypedValue(StyleSpecUtils.newFloatValue(18.5f), LazyMode.NORMAL, FontFamily2.ROBOTO, 16.0f);
      default:
        return null;
    }
  }

  @Override
  public Float mapToFloatRange(SpacingKey key) {
    // Ordinal 277 gives 8 here, whereas FallSpacingSpecs gives 15 for the same ordinal.
    switch (StyleSpecUtils.ordinalOf(key)) {
      case 277:
        return 8.0f;
      default:
        return null;
    }
  }

  @Override
  public Float mapToFloat(SizeKey key) {
    // Sizes fall by 8 across the three covered ordinals: 38 gives 40, 40 gives 32 and 42 gives 24.
    // Ordinals 39 and 41 return null.
    switch (StyleSpecUtils.ordinalOf(key)) {
      case 38:
        return 40.0f;
      case 40:
        return 32.0f;
      case 42:
        return 24.0f;
      default:
        return null;
    }
  }

  @Override
  public Integer mapToColorIndex(CornerRadiusKey key) {
    // Takes a CornerRadiusKey and returns an Integer: 6 maps to 44, while 8 and 9 both map to 24.
    switch (StyleSpecUtils.ordinalOf(key)) {
      case 6:
        return 44;
      case 8:
        return 24;
      case 9:
        return 24;
      default:
        return null;
    }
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
    return null;
  }
}
