/*
 * Item of TimestampMarkerList: it takes the child node through ContinuationHelper and wraps it as
 * a TimestampMarker, or returns null when there is none.
 */
package app.messaging;

public final class OptionalTimestampMarker extends BaseModel2 implements DimensionWrapperProvider5 {
    @Override
    public DimensionProvider5 getDimensionProvider() {
        ElementNode node = ContinuationHelper.getChildNode(this);
        return node != null ? new TimestampMarker(node) : null;
    }

    public OptionalTimestampMarker(ElementNode node) {
        super(node);
    }
}
