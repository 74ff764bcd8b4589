/*
 * Delegates to TimestampNode.getTimestamp, so its dimension is a StoryNode over the child node, or
 * null.
 */
package app.messaging;

public final class TimestampMarker extends BaseModel2 implements DimensionProvider5 {
    @Override
    public Timestamp getDimension() {
        return TimestampNode.getTimestamp(this);
    }

    public TimestampMarker(ElementNode node) {
        super(node);
    }
}
