/*
 * Bundles three optional children, each loaded with getCachedNullableTree: a TextNode12 text
 * source, a TextListNode4 titled entry list and a ContentNode2 titled content node. Each getter
 * reads only its own key, so the three children are fetched independently of one another.
 */
package app.messaging;

public final class ContentHolder3 extends GraphQlTree implements ContentBundle {
    public ContentHolder3(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public TextSource getTextNode() {
        return (TextSource) getCachedNullableTree(289881849, TextNode12.class, 1264756698);
    }

    @Override
    public TitledEntryList getTextListNode() {
        return (TitledEntryList) getCachedNullableTree(-309425751, TextListNode4.class, -2039913186);
    }

    @Override
    public TitledContent getContentNode() {
        return (TitledContent) getCachedNullableTree(110250375, ContentNode2.class, -737937546);
    }
}
