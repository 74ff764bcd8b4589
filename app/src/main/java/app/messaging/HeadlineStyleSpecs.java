/*
 * Provides a single typography entry: mapToRange returns a MEDIUM FB_SANS TextStyle3 for ordinal
 * 12 and null for every other ordinal. Every other lookup returns null, and getDefaultColors
 * reports DEFAULT.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class HeadlineStyleSpecs implements StyleProvider {

  public static final HeadlineStyleSpecs INSTANCE = new HeadlineStyleSpecs();

  public HeadlineStyleSpecs() {
  }

  @Override
  public TextStyle3 mapToRange(TypographyKey key) {
    // The ordinal 12 entry uses the same arguments as ordinal 12 in SansTextStyles: 32 through
    // newFloatValue, 28 directly, and MEDIUM.
    switch (StyleSpecUtils.ordinalOf(key)) {
      case 12:
        return StyleSpecUtils.newTypedValue(StyleSpecUtils.newFloatValue(32.0f), LazyMode.MEDIUM, FontFamily2.FB_SANS, 28.0f);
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
