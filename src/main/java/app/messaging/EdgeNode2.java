/*
 * Wraps one child, fetched through MessagingHelpers2.getNonNullChild, as StoryNode13 without a
 * null check; PersonaSectionNode uses the same key.
 */
package app.messaging;

public final class EdgeNode2 extends BaseModel2 implements EdgeNode2Api {
    @Override
    public StoryNode13Api getEdgeItem() {
        return new StoryNode13(MessagingHelpers2.getNonNullChild(node, -1566209463));
    }

    public EdgeNode2(ElementNode elementNode) {
        super(elementNode);
    }
}
