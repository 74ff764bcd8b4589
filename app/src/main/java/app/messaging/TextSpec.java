/*
 * Holds text with an optional line limit and a style, and copies them into a TextModel.
 */
package app.messaging;

public final class TextSpec {
    public final CharSequence text;
    public final Integer maxLines;
    public final Integer style;

    public TextSpec(CharSequence charSequence, Integer maxLines, Integer style) {
        this.text = charSequence;
        this.maxLines = maxLines;
        this.style = style;
    }

    /**
     * Leaves maxLines null, which toTextModel turns into no line limit, and sets the style to
     * IntConstants.defaultValue.
     */
    public static TextSpec of(CharSequence charSequence) {
        Integer defaultStyle = IntConstants.defaultValue;
        return new TextSpec(charSequence, null, defaultStyle);
    }

    public static TextSpec create(CharSequence charSequence, Integer maxLines, Integer style) {
        return new TextSpec(charSequence, maxLines, style);
    }

    public final TextModel toTextModel() {
        TextModel textModel = new TextModel();
        textModel.text = this.text;
        // A null limit becomes Integer.MAX_VALUE, so the text is not capped; a limit of 2 stays 2.
        Number number = this.maxLines;
        ((RowState) textModel).maxLines = number != null ? number.intValue() : Integer.MAX_VALUE;
        // style must be non-null here. Zero maps to defaultValue and any other value to secondaryValue.
        textModel.style = this.style.intValue() != 0 ? IntConstants.secondaryValue : IntConstants.defaultValue;
        return textModel;
    }
}
