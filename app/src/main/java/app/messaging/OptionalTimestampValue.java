/*
 * Item of TimestampValueList: it takes the child node through ContinuationHelper and wraps it as a
 * TimestampValue, or returns null when there is none.
 */
package app.messaging;

public final class OptionalTimestampValue extends BaseModel2 implements DimensionWrapperProvider3 {
    @Override
    public DimensionProvider3 getDimensionProvider() {
        ElementNode node = ContinuationHelper.getChildNode(this);
        return node != null ? new TimestampValue(node) : null;
    }

    public OptionalTimestampValue(ElementNode node) {
        super(node);
    }
}
