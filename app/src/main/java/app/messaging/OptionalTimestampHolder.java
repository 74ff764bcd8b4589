/*
 * Item of TimestampHolderList: it takes the child node through ContinuationHelper and wraps it as
 * a TimestampHolder, or returns null when there is none.
 */
package app.messaging;

public final class OptionalTimestampHolder extends BaseModel2 implements DimensionWrapperProvider2 {
    @Override
    public DimensionProvider2 getDimensionProvider() {
        ElementNode node = ContinuationHelper.getChildNode(this);
        return node != null ? new TimestampHolder(node) : null;
    }

    public OptionalTimestampHolder(ElementNode node) {
        super(node);
    }
}
