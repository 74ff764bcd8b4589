/*
 * Delegates to TimestampNode.getTimestamp, so its dimension is a StoryNode over the child node, or
 * null.
 */
package app.messaging;

public final class TimestampStamp extends BaseModel2 implements DimensionProvider6 {
    @Override
    public Timestamp getDimension() {
        return TimestampNode.getTimestamp(this);
    }

    public TimestampStamp(ElementNode node) {
        super(node);
    }
}
