/*
 * Gives a suggestion's style by finding a named child node and wrapping it as TextSuggestionModel,
 * or null if none is found.
 */
package app.messaging;

public final class TextSuggestionHolder extends BaseModel2 implements StyleHolder {
    public TextSuggestionHolder(ElementNode node) {
        super(node);
    }

    @Override
    public StringHolder getStyle() {
        ElementNode node = runtime.getChildNodeByName("XFBConversationStarterTextSuggestion", 1867239433);
        return node != null ? new TextSuggestionModel(node) : null;
    }
}
