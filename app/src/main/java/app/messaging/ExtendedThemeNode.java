/*
 * Six-colour theme view that ThemeList produces. Its title, background, border and text keys match
 * ThemeNode2, and accent and highlight are extra keys that only this class reads. Values come back
 * as the raw stored strings, with no parsing.
 */
package app.messaging;

public final class ExtendedThemeNode extends BaseModel2 implements Image6 {
    @Override
    public String getAccentColor() {
        return node.getStringField(-1397078677);
    }

    @Override
    public String getTitleColor() {
        return node.getStringField(-1972524216);
    }

    @Override
    public String getBackgroundColor() {
        return node.getStringField(-1426285210);
    }

    @Override
    public String getHighlightColor() {
        return node.getStringField(280353267);
    }

    @Override
    public String getBorderColor() {
        return node.getStringField(-1691116533);
    }

    @Override
    public String getTextColor() {
        return node.getStringField(-1431802398);
    }

    public ExtendedThemeNode(ElementNode h) {
        super(h);
    }
}
