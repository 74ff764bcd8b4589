/*
 * Item of TimestampStampList: it takes the child node through ContinuationHelper and wraps it as a
 * TimestampStamp, or returns null when there is none.
 */
package app.messaging;

public final class OptionalTimestampStamp extends BaseModel2 implements DimensionWrapperProvider6 {
    @Override
    public DimensionProvider6 getDimensionProvider() {
        ElementNode node = ContinuationHelper.getChildNode(this);
        return node != null ? new TimestampStamp(node) : null;
    }

    public OptionalTimestampStamp(ElementNode node) {
        super(node);
    }
}
