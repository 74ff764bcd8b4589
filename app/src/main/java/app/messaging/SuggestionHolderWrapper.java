/*
 * Re-wraps the node from BaseModel2.getChildNode as a TextSuggestionHolder, and returns null when that
 * node is null.
 */
package app.messaging;

public final class SuggestionHolderWrapper extends BaseModel2 implements StyleHolderProvider {
    public SuggestionHolderWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public StyleHolder getStyleHolder() {
        ElementNode node = BaseModel2.getChildNode(this);
        return node != null ? new TextSuggestionHolder(node) : null;
    }
}
