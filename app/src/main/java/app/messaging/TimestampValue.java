/*
 * Delegates to TimestampNode.getTimestamp, so its dimension is a StoryNode over the child node, or
 * null.
 */
package app.messaging;

public final class TimestampValue extends BaseModel2 implements DimensionProvider3 {
    @Override
    public Timestamp getDimension() {
        return TimestampNode.getTimestamp(this);
    }

    public TimestampValue(ElementNode node) {
        super(node);
    }
}
