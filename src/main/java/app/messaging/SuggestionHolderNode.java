/*
 * Each entry carries up to two children, each found through getNodeByName by a type name plus a
 * key. One is wrapped as a SuggestionNode and the other as a SuggestionTextNode, and each getter
 * returns null on its own when no node matches.
 */
package app.messaging;

public final class SuggestionHolderNode extends BaseModel2 implements SuggestionHolderType {
    public SuggestionHolderNode(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public SuggestionType2 getSuggestionNode() {
        // Returns null when no child matches both the name "EmojiSuggestion" and this key.
        ElementNode nodeByName = modelRuntime.getNodeByName("EmojiSuggestion", -839663926);
        if (nodeByName != null) {
            return new SuggestionNode(nodeByName);
        }
        return null;
    }

    @Override
    public SuggestionTextType getSuggestionTextNode() {
        ElementNode nodeByName = modelRuntime.getNodeByName(StringPool.lookupString(124), 127132465);
        if (nodeByName != null) {
            return new SuggestionTextNode(nodeByName);
        }
        return null;
    }
}
