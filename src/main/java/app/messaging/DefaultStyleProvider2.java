package app.messaging;

import com.facebook.dsp.core.ColorData;

/**
 * Provider that supplies a single color and nothing else. Every other lookup returns null, and
 * layout mode is always DEFAULT.
 */
public final class DefaultStyleProvider2 implements StyleProvider {

    /**
     * Shared instance made through the int constructor, which ignores its argument.
     */
    public static final DefaultStyleProvider2 INSTANCE = new DefaultStyleProvider2(0);

    public DefaultStyleProvider2() {
    }

    @Override // app.messaging.StyleProvider
    public final Integer getElementValue(ElementParams key) {
        return null;
    }

    @Override // app.messaging.StyleProvider
    public final EnumValueTwo getOutline(PropsHolder props) {
        return null;
    }

    @Override // app.messaging.StyleProvider
    public final ColorData getColor(ColorKey key) {
        // Only the key with ordinal 316 gets a color. Every other key returns null.
        if (IteratorUtil.ordinalOf(key) == 316) {
            return IteratorUtil.colorData(-1, -15724527);
        }
        return null;
    }

    @Override // app.messaging.StyleProvider
    public final Integer getCornerRadius(CornerKey key) {
        return null;
    }

    @Override // app.messaging.StyleProvider
    public final LayoutMode getLayoutMode() {
        return LayoutMode.DEFAULT;
    }

    @Override // app.messaging.StyleProvider
    public final BorderSpec getBorder(BorderKey key) {
        return null;
    }

    @Override // app.messaging.StyleProvider
    public final Float getLineHeight(LineHeightKey key) {
        return null;
    }

    @Override // app.messaging.StyleProvider
    public final Float getLetterSpacing(LetterSpacingKey key) {
        return null;
    }

    @Override // app.messaging.StyleProvider
    public final TextStyle3 getTextStyle(TextKey key) {
        return null;
    }

    public DefaultStyleProvider2(int i) {
    }
}
