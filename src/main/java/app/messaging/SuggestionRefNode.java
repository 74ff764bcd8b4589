/*
 * Returns the suggestion-list child as a SuggestionListNode, or null when modelRuntime has no node
 * for that key.
 */
package app.messaging;

public final class SuggestionRefNode extends BaseModel2 implements SuggestionRefType {
    public SuggestionRefNode(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public SuggestionListType getSuggestionList() {
        ElementNode nodeField = modelRuntime.getNodeField(182660932);
        if (nodeField != null) {
            return new SuggestionListNode(nodeField);
        }
        return null;
    }
}
