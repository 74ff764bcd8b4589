/*
 * Wraps the child from ElementNode.getChildElement as a CountedItem4, or returns null when no
 * child element exists.
 */
package app.messaging;

public final class CountedItemHolder2 extends BaseModel2 implements CountedItemHolderLike {
    @Override
    public CountedItemLike getCountedItem() {
        ElementNode childElement = ContinuationHelper.getChildElement(this);
        if (childElement != null) {
            return new CountedItem4(childElement);
        }
        return null;
    }

    public CountedItemHolder2(ElementNode elementNode) {
        super(elementNode);
    }
}
