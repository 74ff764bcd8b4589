/*
 * Reads a long timestamp from the wrapped tree, and hasTimestamp checks the same key that
 * getTimestamp reads.
 */
package app.messaging;

public final class TimestampNode5 extends BaseModel2 implements TimestampFields {
    @Override
    public long getTimestamp() {
        return node.getLong(-1573145462);
    }

    @Override
    public boolean hasTimestamp() {
        return node.hasFieldValue(-1573145462);
    }

    public TimestampNode5(ElementNode tree) {
        super(tree);
    }
}
