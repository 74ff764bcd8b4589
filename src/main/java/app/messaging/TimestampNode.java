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
}
