package app.messaging;

import com.facebook.dsp.core.ColorData;

/**
 * Style provider whose only answer is an icon size from getIconSize. All other getters return null
 * for every key.
 */
public final class IconSizeProvider2 implements StyleProvider {
    public static final IconSizeProvider2 INSTANCE = new IconSizeProvider2(0);

    public IconSizeProvider2() {}

    public IconSizeProvider2(int i) {}

    @Override
    public ThemeVariant getDefaultMode() {
        return ThemeVariant.DEFAULT;
    }

    @Override
    public ColorData getColorData(BackgroundType key) {
        return null;
    }

    @Override
    public ShadowSpec getTextAppearance(ShadowKey key) {
        return null;
    }

    @Override
    public Float getTextSize(SpacingKey key) {
        return null;
    }

    @Override
    public Integer getResourceId(AnimationKey key) {
        return null;
    }

    @Override
    public Float getLineHeight(SizeKey key) {
        return null;
    }

    @Override
    public Integer getIconSize(CornerRadiusKey key) {
        // Three sizes cover six indices: 6, 8 and 9 give 8; 11 and 16 give 12; 13 gives 16. The
        // int is autoboxed to Integer. With no default case, every other index reaches the null
        // return.
        switch (IteratorUtil.keyIndex(key)) {
        case 6:
        case 8:
        case 9:
            return 8;
        case 11:
        case 16:
            return 12;
        case 13:
            return 16;
        }
        return null;
    }

    @Override
    public BorderStyle getBorderStyle(BorderKey key) {
        return null;
    }

    @Override
    public TextStyle3 getFontStyle(TypographyKey key) {
        return null;
    }

}
