/*
 * Exposes an id string and an optional image holder child. The child is wrapped as CallTimeRange
 * only when AlertBuilderFactory returns a node; otherwise the getter returns null.
 */
package app.messaging;

public final class CallUserNode extends BaseModel2 implements ImageOwnerType {
    @Override
    public ImageHolderType getImageHolder() {
        ElementNode childNode = AlertBuilderFactory.getChildNode(this);
        if (childNode != null) {
            return new CallTimeRange(childNode);
        }
        return null;
    }

    @Override
    public String getId() {
        return ContinuationHelper.getIdString(this);
    }

    public CallUserNode(ElementNode elementNode) {
        super(elementNode);
    }
}
