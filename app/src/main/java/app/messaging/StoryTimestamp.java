/*
 * Delegates to TimestampNode.getTimestamp, so its dimension is a StoryNode over the child node, or
 * null.
 */
package app.messaging;

public final class StoryTimestamp extends BaseModel2 implements DimensionProvider7 {
    @Override
    public Timestamp getDimension() {
        return TimestampNode.getTimestamp(this);
    }

    public StoryTimestamp(ElementNode node) {
        super(node);
    }
}
