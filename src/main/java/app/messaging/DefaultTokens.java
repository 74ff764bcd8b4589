/*
 * Supplies a fixed table of style tokens keyed by enum ordinal. Each mapping method switches on
 * its key's ordinal and returns a boxed number, a typography value or a color pair for a few
 * listed ordinals, and null for every other key. The class holds no state, so both static
 * instances answer identically and the methods can be called in any order. The integer, shape and
 * gradient mappings return null for every key.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class DefaultTokens implements StyleProvider {
    public static final DefaultTokens INSTANCE = new DefaultTokens();

    public static final DefaultTokens DEFAULT_PROVIDER = new DefaultTokens(0);

    public DefaultTokens() {
    }

    public DefaultTokens(int i) {
    }

    @Override // app.messaging.StyleProvider
    public ThemeVariant getDefaultColors() {
        // The same variant is returned whatever the instance, since no field influences it.
        return ThemeVariant.DEFAULT;
    }

    @Override // app.messaging.StyleProvider
    public Integer mapToInteger(AnimationKey animationKey) {
        return null;
    }

    @Override // app.messaging.StyleProvider
    public BorderStyle mapToShape(BorderKey borderKey) {
        return null;
    }

    @Override // app.messaging.StyleProvider
    public Integer mapToColorIndex(CornerRadiusKey cornerRadiusKey) {
        Preconditions.checkNotNullAt(cornerRadiusKey, 0);
        int ordinal = cornerRadiusKey.ordinal();
        // Ordinals 4 and 6 share 16, ordinal 8 gives 10 and ordinal 9 gives 8. Any other ordinal
        // yields null, so callers must cope with a missing value.
        if (ordinal == 4 || ordinal == 6) {
            return 16;
        }
        if (ordinal == 8) {
            return 10;
        }
        if (ordinal != 9) {
            return null;
        }
        return 8;
    }

    @Override // app.messaging.StyleProvider
    public ShadowSpec mapToGradient(ShadowKey shadowKey) {
        return null;
    }

    @Override // app.messaging.StyleProvider
    public Float mapToFloat(SizeKey sizeKey) {
        float f;
        int ordinal = MessagingHelpers2.ordinalOf(sizeKey);
        // Ordinals 38 and 39 give 48 and ordinal 47 gives 56; everything else reaches the ternary,
        // which returns 0 only for ordinal 101 and null otherwise. For example, ordinal 47 fails
        // the first test and then fails ordinal != 47, so f becomes 56.0f.
        if (ordinal == 38 || ordinal == 39) {
            f = 48.0f;
        } else if (ordinal != 47) {
            return ordinal != 101 ? null : Float.valueOf(0.0f);
        } else {
            f = 56.0f;
        }
        return Float.valueOf(f);
    }

    @Override // app.messaging.StyleProvider
    public Float mapToFloatRange(SpacingKey spacingKey) {
        int ordinal = MessagingHelpers2.ordinalOf(spacingKey);
        // The initial 16 is the answer for both ordinal 45, which skips the inner tests, and
        // ordinal 73, which passes through without reassignment. Only ordinal 47 overrides it with
        // 8; any other ordinal returns null.
        float f = 16.0f;
        if (ordinal != 45) {
            if (ordinal == 47) {
                f = 8.0f;
            } else if (ordinal != 73) {
                return null;
            }
        }
        return Float.valueOf(f);
    }

    @Override // app.messaging.StyleProvider
    public TextStyle3 mapToRange(TypographyKey typographyKey) {
        int ordinal = MessagingHelpers2.ordinalOf(typographyKey);
        // Every branch builds a value from a wrapped float, a weight, ROBOTO and a last float. The
        // wrapped float exceeds the last argument by 4 in each branch except ordinal 12 (33
        // against 28). Ordinals are grouped so that keys sharing a size and weight return
        // identical values.
        if (ordinal == 2 || ordinal == 16) {
            return MessagingHelpers2.newTypedValue(MessagingHelpers2.newFloatValue(20.0f), LazyMode.WEIGHT_REGULAR, FontFamily2.ROBOTO, 16.0f);
        } else if (ordinal == 3 || ordinal == 15) {
            return MessagingHelpers2.newTypedValue(MessagingHelpers2.newFloatValue(20.0f), LazyMode.WEIGHT_BOLD, FontFamily2.ROBOTO, 16.0f);
        } else {
            if (ordinal == 4 || ordinal == 19) {
                return MessagingHelpers2.newTypedValue(MessagingHelpers2.newFloatValue(18.0f), LazyMode.WEIGHT_REGULAR, FontFamily2.ROBOTO, 14.0f);
            } else if (ordinal == 5 || ordinal == 8 || ordinal == 9 || ordinal == 10 || ordinal == 18) {
                return MessagingHelpers2.newTypedValue(MessagingHelpers2.newFloatValue(18.0f), LazyMode.WEIGHT_BOLD, FontFamily2.ROBOTO, 14.0f);
            } else if (ordinal == 6 || ordinal == 23) {
                return MessagingHelpers2.newTypedValue(MessagingHelpers2.newFloatValue(16.0f), LazyMode.WEIGHT_REGULAR, FontFamily2.ROBOTO, 12.0f);
            } else if (ordinal == 7 || ordinal == 21 || ordinal == 22) {
                return MessagingHelpers2.newTypedValue(MessagingHelpers2.newFloatValue(16.0f), LazyMode.WEIGHT_BOLD, FontFamily2.ROBOTO, 12.0f);
            } else if (ordinal == 12) {
                return MessagingHelpers2.newTypedValue(MessagingHelpers2.newFloatValue(33.0f), LazyMode.WEIGHT_MEDIUM, FontFamily2.ROBOTO, 28.0f);
            } else if (ordinal == 17) {
                return MessagingHelpers2.newTypedValue(MessagingHelpers2.newFloatValue(20.0f), LazyMode.WEIGHT_MEDIUM, FontFamily2.ROBOTO, 16.0f);
            } else if (ordinal == 20) {
                return MessagingHelpers2.newTypedValue(MessagingHelpers2.newFloatValue(18.0f), LazyMode.WEIGHT_MEDIUM, FontFamily2.ROBOTO, 14.0f);
            } else if (ordinal != 24) {
                return null;
            } else {
                return MessagingHelpers2.newTypedValue(MessagingHelpers2.newFloatValue(16.0f), LazyMode.WEIGHT_MEDIUM, FontFamily2.ROBOTO, 12.0f);
            }
        }
    }

    @Override // app.messaging.StyleProvider
    public ColorData mapToColorData(BackgroundType backgroundType) {
        Preconditions.checkNotNullAt(backgroundType, 0);
        int color;
        // Cases that return directly pass two different ints to newColorData. Ordinals 202, 203,
        // 204, 246 and 248 instead set a single color and break to the shared constructor after
        // the switch. Ordinals not listed here return null.
        switch (backgroundType.ordinal()) {
            case 0:
            case 278:
                return MessagingHelpers2.newColorData(-14842372, -11952897);
            case 23:
            case 275:
                return MessagingHelpers2.newColorData(-1, -16777216);
            case 171:
                return MessagingHelpers2.newColorData(201326592, 536870911);
            case 202:
                color = -16226561;
                break;
            case 203:
            case 204:
                color = -1;
                break;
            case 212:
                return MessagingHelpers2.newColorData(-1313281, 857572860);
            case 243:
            case 244:
                return MessagingHelpers2.newColorData(201326592, 872415231);
            case 246:
                color = 654311423;
                break;
            case 248:
                color = -1726211043;
                break;
            case 276:
                return MessagingHelpers2.newColorData(-5384705, 1914537468);
            case 295:
                return MessagingHelpers2.newColorData(-10131348, -5196872);
            default:
                return null;
        }
        // Same color in light and dark mode
        return new ColorData(null, null, color, color);
    }
}
