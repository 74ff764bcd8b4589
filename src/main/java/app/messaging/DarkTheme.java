/*
 * Supplies a second colour scheme through the same ColorScheme interface. Only typography has its
 * own table here; stroke, shadow, count, scale, ratio and enabled lookups go straight to
 * MailboxUtil helpers, and colours always go to ValueConverterRegistry.DEFAULT. The class keeps no
 * fields, so the shared INSTANCE and any new instance behave the same.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

final public class DarkTheme implements ColorScheme {

    public final static DarkTheme INSTANCE = new DarkTheme(0);

    public DarkTheme() {}

    public DarkTheme(int i) {}

  @Override
  public ColorPair getShadow(Integer value) {
    return MailboxUtil.lookupEnumByInt(value);
  }

  @Override
  public TextStyle3 getTypography(Integer value) {
    ColorMode mode3;
    Integer tier;
    ColorTint2 mode2;
    float size;

    // As in the fallback scheme, every listed value uses OPTIMISTIC_AI, and the tint factor
    // generally follows the size (15f with 1.33333337, 13f with 1.3846154, 11f with 1.36363637).
    // Size 24f uses 1.29166663 while 17f uses 1.29411769, so check the factor when moving a case
    // between groups. For example, 12 gives 1.20588231, tier DEFAULT and size 34f. Values with no
    // case, such as 9 or anything above 35, go to the default registry scheme.
    switch (CommonHelpers.requireIntValue(value)) {
      case 0:
      case 4:
        mode2 = CommonHelpers.newFloatHolder(1.33333337f);
        mode3 = ColorMode.OPTIMISTIC_AI;
        tier = LazyMode.DEFAULT;
        size = 15.0f;
        break;
      case 1:
      case 3:
      case 5:
      case 23:
      case 25:
      case 32:
        mode2 = CommonHelpers.newFloatHolder(1.33333337f);
        mode3 = ColorMode.OPTIMISTIC_AI;
        tier = LazyMode.EAGER;
        size = 15.0f;
        break;
      case 2:
      case 22:
      case 24:
      case 30:
      case 31:
        mode2 = CommonHelpers.newFloatHolder(1.33333337f);
        mode3 = ColorMode.OPTIMISTIC_AI;
        tier = LazyMode.SMALL;
        size = 15.0f;
        break;
      case 6:
      case 28:
        mode2 = CommonHelpers.newFloatHolder(1.3846154f);
        mode3 = ColorMode.OPTIMISTIC_AI;
        tier = LazyMode.DEFAULT;
        size = 13.0f;
        break;
      case 7:
      case 27:
      case 29:
      case 34:
        mode2 = CommonHelpers.newFloatHolder(1.3846154f);
        mode3 = ColorMode.OPTIMISTIC_AI;
        tier = LazyMode.EAGER;
        size = 13.0f;
        break;
      case 8:
      case 10:
        mode2 = CommonHelpers.newFloatHolder(1.14583337f);
        mode3 = ColorMode.OPTIMISTIC_AI;
        tier = LazyMode.DEFAULT;
        size = 48.0f;
        break;
      case 11:
        mode2 = CommonHelpers.newFloatHolder(1.16279066f);
        mode3 = ColorMode.OPTIMISTIC_AI;
        tier = LazyMode.DEFAULT;
        size = 43.0f;
        break;
      case 12:
        mode2 = CommonHelpers.newFloatHolder(1.20588231f);
        mode3 = ColorMode.OPTIMISTIC_AI;
        tier = LazyMode.DEFAULT;
        size = 34.0f;
        break;
      case 13:
      case 17:
        mode2 = CommonHelpers.newFloatHolder(1.29166663f);
        mode3 = ColorMode.OPTIMISTIC_AI;
        tier = LazyMode.EAGER;
        size = 24.0f;
        break;
      case 14:
      case 15:
      case 16:
      case 18:
      case 19:
        mode2 = CommonHelpers.newFloatHolder(1.29411769f);
        mode3 = ColorMode.OPTIMISTIC_AI;
        tier = LazyMode.EAGER;
        size = 17.0f;
        break;
      case 20:
      case 21:
      case 35:
        mode2 = CommonHelpers.newFloatHolder(1.36363637f);
        mode3 = ColorMode.OPTIMISTIC_AI;
        tier = LazyMode.SMALL;
        size = 11.0f;
        break;
      case 26:
      case 33:
        mode2 = CommonHelpers.newFloatHolder(1.3846154f);
        mode3 = ColorMode.OPTIMISTIC_AI;
        tier = LazyMode.SMALL;
        size = 13.0f;
        break;
      default:
        return ValueConverterRegistry.DEFAULT.getTypography(value);
    }
    ;
    // The arguments are passed as tint holder, tier, mode, size, the same order the fallback
    // scheme uses.
    return MessagingHelpers2.newTypedValue(mode2, tier, mode3, size);
  }

  public BorderStyle getStrokeStyle(Integer value) {
        // Unlike the fallback scheme, no stroke value is handled here; every value is resolved by
        // MailboxUtil.lookupSpecByInt.
        return MailboxUtil.lookupSpecByInt(value);
    }

    @Override
    public ColorData getColorData(ColorToken key) {
        // The key goes through Preconditions2.checkNotNull before anything else. This scheme has
        // no colour table, so every key that passes resolves through the default registry scheme.
        Preconditions2.checkNotNull(key);
        return ValueConverterRegistry.DEFAULT.getColorData(key);
    }

    public int getCount(Integer value) {
        return CommonHelpers.unboxIntChecked(value);
    }

    public boolean isEnabled(Integer value) {
      // The enabled flag is decided only by CommonHelpers.isFlagEnabledForInt. The fallback scheme's
      // special case for 7 does not apply here.
      return CommonHelpers.isFlagEnabledForInt(value);
    }

    public float getScale(Integer value) {
      return CommonHelpers.unboxIntAsFloat(value);
    }

    public float getRatio(RatioKey value) {
       return MailboxUtil.unboxFloatChecked(value);
    }
}
