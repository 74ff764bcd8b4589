/*
 * Reads two strings, primary and secondary text, from its element node through runtime field
 * lookups by integer key.
 */
package app.messaging;

public final class TextSuggestionModel extends BaseModel2 implements StringHolder {
    public TextSuggestionModel(ElementNode node) {
        super(node);
    }

    @Override
    public String getPrimaryString() {
        return runtime.getStringField(-1248642762);
    }

    @Override
    public String getSecondaryString() {
        return runtime.getStringField(407251830);
    }
}
