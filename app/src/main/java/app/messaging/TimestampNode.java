package app.messaging;

/**
 * One of several identical timestamp wrappers that differ only in interface.
 */
public final class TimestampNode extends BaseModel2 implements DimensionProvider {
    @Override
    public Timestamp getDimension() {
        return getTimestamp(this);
    }

    public TimestampNode(ElementNode node) {
        super(node);
    }

    /** The model's child tree read as a Timestamp; null when it holds none. */
    static Timestamp getTimestamp(BaseModel2 model) {
        ElementNode node = ContinuationHelper.getChildNode(model);
        return node != null ? new StoryNode(node) : null;
    }
}
