/*
 * Item of TimestampCounterList: it takes the child node through ContinuationHelper and wraps it as
 * a TimestampCounter, or returns null when there is none.
 */
package app.messaging;

public final class OptionalTimestampCounter extends BaseModel2 implements DimensionWrapperProvider4 {
    @Override
    public DimensionProvider4 getDimensionProvider() {
        ElementNode node = ContinuationHelper.getChildNode(this);
        return node != null ? new TimestampCounter(node) : null;
    }

    public OptionalTimestampCounter(ElementNode node) {
        super(node);
    }
}
