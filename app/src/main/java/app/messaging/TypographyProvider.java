/*
 * Maps typography keys to text styles and nothing else. mapToRange converts the key to an index
 * with IteratorUtil.keyIndex and builds a TextStyle3 through IteratorUtil.textStyleOf. The
 * remaining getters return null and getDefaultColors reports ThemeVariant.DEFAULT. The class holds
 * no state, so INSTANCE can be shared by all callers.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

/**
 * Style provider that answers only mapToRange. Every other getter returns null for every key.
 */
public final class TypographyProvider implements StyleProvider {
    public static final TypographyProvider INSTANCE = new TypographyProvider(0);

    public TypographyProvider() {}

    public TypographyProvider(int i) {}

    @Override
    public ThemeVariant getDefaultColors() {
        return ThemeVariant.DEFAULT;
    }

    @Override
    public ColorData mapToColorData(BackgroundType key) {
        return null;
    }

    @Override
    public ShadowSpec mapToGradient(ShadowKey key) {
        return null;
    }

    @Override
    public Float mapToFloatRange(SpacingKey key) {
        return null;
    }

    @Override
    public Integer mapToInteger(AnimationKey key) {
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
  public TextStyle3 mapToRange(TypographyKey key) {
        // Every case passes FontFamily2.ROBOTO plus a first float, wrapped by
        // IteratorUtil.newFloatValue, that is 3 to 5 larger than the final float; index 0 pairs 24
        // with 20 and index 4 pairs 20 with 15. Indices 11 and 24, and any index above 26, have no
        // case and return null.
        switch (IteratorUtil.keyIndex(key)) {
          // Indices 0, 1 and 14 share the 24 and 20 values and differ only in weight: regular,
          // medium and bold.
          case 0:
            return IteratorUtil.textStyleOf(
                    IteratorUtil.newFloatValue((float) 24),
                    IntConstants.weightRegular,
                    FontFamily2.ROBOTO,
                    20.0f);
          case 1:
            return IteratorUtil.textStyleOf(
                    IteratorUtil.newFloatValue((float) 24),
                    IntConstants.weightMedium,
                    FontFamily2.ROBOTO,
                    20.0f);
          // The 20 and 17 family covers more indices: 2 and 16 regular, 3, 8 and 15 medium, 17
          // bold. The 20 and 15 family below splits the same way, with 4 and 19, then 5, 9 and 18,
          // then 20.
          case 2:
          case 16:
            return IteratorUtil.textStyleOf(
                    IteratorUtil.newFloatValue((float) 20),
                    IntConstants.weightRegular,
                    FontFamily2.ROBOTO,
                    17.0f);
          case 3:
          case 8:
          case 15:
            return IteratorUtil.textStyleOf(
                    IteratorUtil.newFloatValue((float) 20),
                    IntConstants.weightMedium,
                    FontFamily2.ROBOTO,
                    17.0f);
          case 4:
          case 19:
            return IteratorUtil.textStyleOf(
                    IteratorUtil.newFloatValue((float) 20),
                    IntConstants.weightRegular,
                    FontFamily2.ROBOTO,
                    15.0f);
          case 5:
          case 9:
          case 18:
            return IteratorUtil.textStyleOf(
                    IteratorUtil.newFloatValue((float) 20),
                    IntConstants.weightMedium,
                    FontFamily2.ROBOTO,
                    15.0f);
          // The 16 and 13 family has only regular and medium weights, 6 and 23 then 7, 10, 21 and
          // 22. No index gets this pair in bold.
          case 6:
          case 23:
            return IteratorUtil.textStyleOf(
                    IteratorUtil.newFloatValue((float) 16),
                    IntConstants.weightRegular,
                    FontFamily2.ROBOTO,
                    13.0f);
          case 7:
          case 10:
          case 21:
          case 22:
            return IteratorUtil.textStyleOf(
                    IteratorUtil.newFloatValue((float) 16),
                    IntConstants.weightMedium,
                    FontFamily2.ROBOTO,
                    13.0f);
          // Indices 12 and 13 are bold only, at 32 with 28 and 28 with 24, the largest values this
          // method returns.
          case 12:
            return IteratorUtil.textStyleOf(
                    IteratorUtil.newFloatValue((float) 32),
                    IntConstants.weightBold,
                    FontFamily2.ROBOTO,
                    28.0f);
          case 13:
            return IteratorUtil.textStyleOf(
                    IteratorUtil.newFloatValue((float) 28),
                    IntConstants.weightBold,
                    FontFamily2.ROBOTO,
                    24.0f);
          case 14:
            return IteratorUtil.textStyleOf(
                    IteratorUtil.newFloatValue((float) 24),
                    IntConstants.weightBold,
                    FontFamily2.ROBOTO,
                    20.0f);
          case 17:
            return IteratorUtil.textStyleOf(
                    IteratorUtil.newFloatValue((float) 20),
                    IntConstants.weightBold,
                    FontFamily2.ROBOTO,
                    17.0f);
          case 20:
            return IteratorUtil.textStyleOf(
                    IteratorUtil.newFloatValue((float) 20),
                    IntConstants.weightBold,
                    FontFamily2.ROBOTO,
                    15.0f);
          // Indices 25 and 26 reuse the first value 16 of the 6 and 7 groups but end in 12 instead
          // of 13, so they are distinct styles, not aliases.
          case 25:
            return IteratorUtil.textStyleOf(
                    IteratorUtil.newFloatValue((float) 16),
                    IntConstants.weightRegular,
                    FontFamily2.ROBOTO,
                    12.0f);
          case 26:
            return IteratorUtil.textStyleOf(
                    IteratorUtil.newFloatValue((float) 16),
                    IntConstants.weightMedium,
                    FontFamily2.ROBOTO,
                    12.0f);
          default:
            return null;
        }
    }

}
