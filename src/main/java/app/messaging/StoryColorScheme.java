/*
 * Maps background keys to ColorData in two ways: keys with two separate values return early from
 * MessagingHelpers2.newColorData, while keys given a single value set solidColor and reach a
 * ColorData built with two nulls and that value twice. Unlisted keys and all non-colour lookups
 * return null.
 */
package app.messaging;

import com.facebook.dsp.core.ColorData;

public final class StoryColorScheme implements StyleProvider {
    public static final StoryColorScheme INSTANCE = new StoryColorScheme(0);

    public StoryColorScheme() {}

    @Override
    public ThemeVariant getDefaultColors() {
        return ThemeVariant.DEFAULT;
    }

    @Override
    public ColorData mapToColorData(BackgroundType type) {
        int solidColor;
        // solidColor is assigned only in the cases that break; every other branch returns, so the
        // final constructor never reads an unset value.
        switch (MessagingHelpers2.ordinalOf(type)) {
            case 0:
            case 222:
            case 277:
                solidColor = 0xFF7F56E4;
                break;
            case 1:
            case 212:
                // 1 and 212 share this pair; 302 keeps the first value 0xFFF7F2FF and pairs it
                // with 0xFF9470F0.
                return MessagingHelpers2.newColorData(0xFFF7F2FF, 0x339470F0);
            case 14:
                // 14, 213/214 and 303/304 all start with 0xFF7549DB and differ only in the second
                // value.
                return MessagingHelpers2.newColorData(0xFF7549DB, 0xFFAF93FA);
            case 202:
            case 271:
                solidColor = 0xFF6B3ED0;
                break;
            case 213:
            case 214:
                return MessagingHelpers2.newColorData(0xFF7549DB, 0xFFBDA5FC);
            case 248:
                // Example: 248 sets solidColor to 0x991C1C1D and ends as ColorData(null, null,
                // 0x991C1C1D, 0x991C1C1D).
                solidColor = 0x991C1C1D;
                break;
            case 276:
                return MessagingHelpers2.newColorData(0xFF9E7EF5, 0xFFDACBFD);
            case 278:
                return MessagingHelpers2.newColorData(0xFF5527B0, 0xFF7F56E4);
            case 279:
            case 283:
                solidColor = 0xFFFFFFFF;
                break;
            case 281:
                return MessagingHelpers2.newColorData(0xFFB0B3B8, 0xFF6F7276);
            case 282:
                return MessagingHelpers2.newColorData(0xFF8F9297, 0xFF6F7276);
            case 292:
                return MessagingHelpers2.newColorData(0xFF7F56E4, 0xFF9470F0);
            case 302:
                return MessagingHelpers2.newColorData(0xFFF7F2FF, 0xFF9470F0);
            case 303:
            case 304:
                return MessagingHelpers2.newColorData(0xFF7549DB, 0xFFFFFFFF);
            default:
                return null;
        }
        // Only the cases that break reach this line: 0, 222, 277, 202, 271, 248, 279 and 283.
        return new ColorData(null, null, solidColor, solidColor);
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
    public Integer mapToColorIndex(CornerRadiusKey key) {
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
    public Integer mapToInteger(AnimationKey key) {
        return null;
    }

    @Override
    public TextStyle3 mapToRange(TypographyKey key) {
        return null;
    }

    public StoryColorScheme(int i) {}
}
