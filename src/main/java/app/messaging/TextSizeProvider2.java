package app.messaging;

import com.facebook.dsp.core.ColorData;

/**
 * Style provider whose only answer is a size from getTextSize, and only for a single key. All
 * other getters return null.
 */
public final class TextSizeProvider2 implements StyleProvider {
    public static final TextSizeProvider2 INSTANCE = new TextSizeProvider2(0);

    public TextSizeProvider2() {}

    public TextSizeProvider2(int i) {}

    @Override
    public LayoutMode getDefaultMode() {
        return LayoutMode.DEFAULT;
    }

    @Override
    public ColorData getColorData(ColorKey key) {
        return null;
    }

    @Override
    public BorderSpec getTextAppearance(BorderKey key) {
        return null;
    }

    @Override
    public TextStyle3 getFontStyle(TextKey key) {
        return null;
    }

    @Override
    public Float getTextSize(LetterSpacingKey key) {
    // Only index 137 yields 12.0f. The switch has no default case, so every other index drops
    // through to the null return below.
    switch (IteratorUtil.keyIndex(key)) {
        case 137:
          return 12.0f;
    }
    return null;
}

    @Override
    public Integer getResourceId(ElementParams key) {
        return null;
    }

    @Override
    public Float getLineHeight(LineHeightKey key) {
        return null;
    }

    @Override
    public Integer getIconSize(CornerKey key) {
        return null;
    }

    @Override
    public BorderStyle getBorderStyle(PropsHolder key) {
        return null;
    }
}
