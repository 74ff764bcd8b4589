/*
 * Wraps the node from the getNestedNode lookup as ParentNode, and returns null when that lookup
 * finds nothing.
 */
package app.messaging;

public final class ParentWrapper extends BaseModel2 implements IdWrapperBase {
    @Override // app.messaging.IdWrapperBase
    public IdHolderBase getParent() {
        ElementNode nestedNode = ContinuationHelper.getNestedNode(this);
        if (nestedNode != null) {
            return new ParentNode(nestedNode);
        }
        return null;
    }

    public ParentWrapper(ElementNode backingRecord) {
        super(backingRecord);
    }
}
