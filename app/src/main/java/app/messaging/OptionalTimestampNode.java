/*
 * Item of TimestampNodeList: it takes the child node through ContinuationHelper and wraps it as a
 * TimestampNode, or returns null when absent.
 */
package app.messaging;

public final class OptionalTimestampNode extends BaseModel2 implements DimensionWrapperProvider {
    @Override
    public DimensionProvider getDimensionProvider() {
        ElementNode node = ContinuationHelper.getChildNode(this);
        return node != null ? new TimestampNode(node) : null;
    }

    public OptionalTimestampNode(ElementNode node) {
        super(node);
    }
}
