/*
 * Delegates to TimestampNode.getTimestamp, so its dimension is a StoryNode over the child node, or
 * null.
 */
package app.messaging;

public final class TimestampCounter extends BaseModel2 implements DimensionProvider4 {
    @Override
    public Timestamp getDimension() {
        return TimestampNode.getTimestamp(this);
    }

    public TimestampCounter(ElementNode node) {
        super(node);
    }
}
