/*
 * Entry point for suggestions that returns a SuggestionListNode2 for its list child, or null when
 * that child is missing.
 */
package app.messaging;

public final class SuggestionRootNode extends BaseModel2 implements SuggestionRootView {
    @Override
    public SuggestionListView getSuggestions() {
        ElementNode child = modelRuntime.getObjectField(267887657);
        if (child != null) {
            return new SuggestionListNode2(child);
        }
        return null;
    }

    public SuggestionRootNode(ElementNode node) {
        super(node);
    }
}
