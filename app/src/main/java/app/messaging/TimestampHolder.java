/*
 * Delegates to TimestampNode.getTimestamp, so its dimension is a StoryNode over the child node, or
 * null.
 */
package app.messaging;

public final class TimestampHolder extends BaseModel2 implements DimensionProvider2 {
    @Override
    public Timestamp getDimension() {
        return TimestampNode.getTimestamp(this);
    }

    public TimestampHolder(ElementNode node) {
        super(node);
    }
}
