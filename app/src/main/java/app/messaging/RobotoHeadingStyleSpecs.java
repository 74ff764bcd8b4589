/*
 * Supplies five ROBOTO typography entries through mapToRange and nothing else. Other lookups
 * return null, and the default variant is DEFAULT.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class RobotoHeadingStyleSpecs implements StyleProvider {

  public static final RobotoHeadingStyleSpecs INSTANCE = new RobotoHeadingStyleSpecs();

  public RobotoHeadingStyleSpecs() {
  }

  @Override
  public TextStyle3 mapToRange(TypographyKey key) {
    // Each case calls newTypedValue anew, with the first number wrapped by newFloatValue. Ordinals
    // 4, 5 and 6 share 20 and 14 and differ only in weight (SEMIBOLD, MEDIUM, NORMAL); ordinal 2
    // uses 20 and 16.
    switch (StyleSpecUtils.ordinalOf(key)) {
      case 2:
        return StyleSpecUtils.newTypedValue(StyleSpecUtils.newFloatValue(20.0f), LazyMode.NORMAL, FontFamily2.ROBOTO, 16.0f);
      case 4:
        return StyleSpecUtils.newTypedValue(StyleSpecUtils.newFloatValue(20.0f), LazyMode.SEMIBOLD, FontFamily2.ROBOTO, 14.0f);
      case 5:
        return StyleSpecUtils.newTypedValue(StyleSpecUtils.newFloatValue(20.0f), LazyMode.MEDIUM, FontFamily2.ROBOTO, 14.0f);
      case 6:
        return StyleSpecUtils.newTypedValue(StyleSpecUtils.newFloatValue(20.0f), LazyMode.NORMAL, FontFamily2.ROBOTO, 14.0f);
      // Ordinal 15 is the only entry whose two numbers are equal, 32 and 32. Ordinals 0, 1, 3 and
      // 7 to 14 have no case and return null.
      case 15:
        return StyleSpecUtils.newTypedValue(StyleSpecUtils.newFloatValue(32.0f), LazyMode.NORMAL, FontFamily2.ROBOTO, 32.0f);
      default:
        return null;
    }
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
    return null;
  }
}
