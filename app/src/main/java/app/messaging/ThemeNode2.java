/*
 * Colour set of four strings (title, background, border and text) read by key. ExtendedThemeNode
 * reads these same four keys, so both views return the same values for one node.
 */
package app.messaging;

public final class ThemeNode2 extends BaseModel2 implements Url7 {
    @Override
    public String getTitleColor() {
        return node.getStringField(-1972524216);
    }

    @Override
    public String getBackgroundColor() {
        return node.getStringField(-1426285210);
    }

    @Override
    public String getBorderColor() {
        return node.getStringField(-1691116533);
    }

    @Override
    public String getTextColor() {
        return node.getStringField(-1431802398);
    }

    public ThemeNode2(ElementNode h) {
        super(h);
    }
}
