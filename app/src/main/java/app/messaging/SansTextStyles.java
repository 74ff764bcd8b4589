/*
 * Supplies typography entries in the FB_SANS family and nothing else. mapToRange turns the number
 * StyleSpecUtils.ordinalOf gives for a TypographyKey into a TextStyle3 built by
 * StyleSpecUtils.newTypedValue. Every other lookup returns null, and getDefaultColors reports
 * ThemeVariant.DEFAULT. The class keeps no state, so the shared INSTANCE and any freshly
 * constructed object answer every call the same way.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class SansTextStyles implements StyleProvider {

  /**
   * Shared instance; with no fields to set up, it can be used as soon as the class loads.
   */
  public static final SansTextStyles INSTANCE = new SansTextStyles();

  public SansTextStyles() {
  }

  /**
   * Each case passes a larger number through newFloatValue and a smaller one directly; for
   * example, ordinal 0 gives 24 and 20 with NORMAL. Ordinals 0 to 7 come in NORMAL/BOLD pairs that
   * share the same numbers, and 8 to 10 repeat the BOLD entries of 3, 5 and 7. newTypedValue is
   * called again on every lookup, and nothing is cached here.
   */
  @Override
  public TextStyle3 mapToRange(TypographyKey key) {
    switch (StyleSpecUtils.ordinalOf(key)) {
      case 0:
        return StyleSpecUtils.newTypedValue(StyleSpecUtils.newFloatValue(24.0f), LazyMode.NORMAL, FontFamily2.FB_SANS, 20.0f);
      case 1:
        return StyleSpecUtils.newTypedValue(StyleSpecUtils.newFloatValue(24.0f), LazyMode.BOLD, FontFamily2.FB_SANS, 20.0f);
      case 2:
        return StyleSpecUtils.newTypedValue(StyleSpecUtils.newFloatValue(20.0f), LazyMode.NORMAL, FontFamily2.FB_SANS, 17.0f);
      case 3:
        return StyleSpecUtils.newTypedValue(StyleSpecUtils.newFloatValue(20.0f), LazyMode.BOLD, FontFamily2.FB_SANS, 17.0f);
      case 4:
        return StyleSpecUtils.newTypedValue(StyleSpecUtils.newFloatValue(20.0f), LazyMode.NORMAL, FontFamily2.FB_SANS, 15.0f);
      case 5:
        return StyleSpecUtils.newTypedValue(StyleSpecUtils.newFloatValue(20.0f), LazyMode.BOLD, FontFamily2.FB_SANS, 15.0f);
      case 6:
        return StyleSpecUtils.newTypedValue(StyleSpecUtils.newFloatValue(16.0f), LazyMode.NORMAL, FontFamily2.FB_SANS, 13.0f);
      case 7:
        return StyleSpecUtils.newTypedValue(StyleSpecUtils.newFloatValue(16.0f), LazyMode.BOLD, FontFamily2.FB_SANS, 13.0f);
      case 8:
        return StyleSpecUtils.newTypedValue(StyleSpecUtils.newFloatValue(20.0f), LazyMode.BOLD, FontFamily2.FB_SANS, 17.0f);
      case 9:
        return StyleSpecUtils.newTypedValue(StyleSpecUtils.newFloatValue(20.0f), LazyMode.BOLD, FontFamily2.FB_SANS, 15.0f);
      case 10:
        return StyleSpecUtils.newTypedValue(StyleSpecUtils.newFloatValue(16.0f), LazyMode.BOLD, FontFamily2.FB_SANS, 13.0f);
      // Ordinal 11 has no case and yields null. Ordinals 12 to 14 are all MEDIUM and step down by
      // four in both numbers: 32/28, 28/24, 24/20.
      case 12:
        return StyleSpecUtils.newTypedValue(StyleSpecUtils.newFloatValue(32.0f), LazyMode.MEDIUM, FontFamily2.FB_SANS, 28.0f);
      case 13:
        return StyleSpecUtils.newTypedValue(StyleSpecUtils.newFloatValue(28.0f), LazyMode.MEDIUM, FontFamily2.FB_SANS, 24.0f);
      case 14:
        return StyleSpecUtils.newTypedValue(StyleSpecUtils.newFloatValue(24.0f), LazyMode.MEDIUM, FontFamily2.FB_SANS, 20.0f);
      // Ordinals 15 to 26 run in groups that share numbers and vary only the weight: 15–17 use
      // 20/17, 18–20 use 20/15, 21–24 use 16/13 and 25–26 use 16/12. Entries 21 and 22 are
      // identical, and 15 matches 3 and 8.
      case 15:
        return StyleSpecUtils.newTypedValue(StyleSpecUtils.newFloatValue(20.0f), LazyMode.BOLD, FontFamily2.FB_SANS, 17.0f);
      case 16:
        return StyleSpecUtils.newTypedValue(StyleSpecUtils.newFloatValue(20.0f), LazyMode.NORMAL, FontFamily2.FB_SANS, 17.0f);
      case 17:
        return StyleSpecUtils.newTypedValue(StyleSpecUtils.newFloatValue(20.0f), LazyMode.MEDIUM, FontFamily2.FB_SANS, 17.0f);
      case 18:
        return StyleSpecUtils.newTypedValue(StyleSpecUtils.newFloatValue(20.0f), LazyMode.BOLD, FontFamily2.FB_SANS, 15.0f);
      case 19:
        return StyleSpecUtils.newTypedValue(StyleSpecUtils.newFloatValue(20.0f), LazyMode.NORMAL, FontFamily2.FB_SANS, 15.0f);
      case 20:
        return StyleSpecUtils.newTypedValue(StyleSpecUtils.newFloatValue(20.0f), LazyMode.MEDIUM, FontFamily2.FB_SANS, 15.0f);
      case 21:
        return StyleSpecUtils.newTypedValue(StyleSpecUtils.newFloatValue(16.0f), LazyMode.BOLD, FontFamily2.FB_SANS, 13.0f);
      case 22:
        return StyleSpecUtils.newTypedValue(StyleSpecUtils.newFloatValue(16.0f), LazyMode.BOLD, FontFamily2.FB_SANS, 13.0f);
      case 23:
        return StyleSpecUtils.newTypedValue(StyleSpecUtils.newFloatValue(16.0f), LazyMode.NORMAL, FontFamily2.FB_SANS, 13.0f);
      case 24:
        return StyleSpecUtils.newTypedValue(StyleSpecUtils.newFloatValue(16.0f), LazyMode.MEDIUM, FontFamily2.FB_SANS, 13.0f);
      case 25:
        return StyleSpecUtils.newTypedValue(StyleSpecUtils.newFloatValue(16.0f), LazyMode.NORMAL, FontFamily2.FB_SANS, 12.0f);
      case 26:
        return StyleSpecUtils.newTypedValue(StyleSpecUtils.newFloatValue(16.0f), LazyMode.MEDIUM, FontFamily2.FB_SANS, 12.0f);
      // Any ordinal without a case, including 11 and everything above 26, gives null, so an
      // unknown key and an unset one look the same to the caller.
      default:
        return null;
    }
  }

  /**
   * Spacing, size, corner radius, border, shadow, animation and background lookups are not covered
   * by this provider and return null for every key.
   */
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

  /**
   * Always DEFAULT, as for every provider here except the two Fall tables.
   */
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
