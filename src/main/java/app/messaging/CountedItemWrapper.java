/*
 * Wraps the node from MessagingUiHelpers.getUserNode as a CountedItemHolder2, and returns null
 * when that helper finds none.
 */
package app.messaging;

public final class CountedItemWrapper extends BaseModel2 implements CountedItemWrapperLike {
    @Override
    public CountedItemHolderLike getCountedItemNode() {
        ElementNode userNode = MessagingUiHelpers.getUserNode(this);
        if (userNode != null) {
            return new CountedItemHolder2(userNode);
        }
        return null;
    }

    public CountedItemWrapper(ElementNode elementNode) {
        super(elementNode);
    }
}
