/*
 * Wraps a node holding a description string and a long timestamp under key 55126294. Check
 * hasTimestamp before getTimestamp, because a long cannot mark its own absence.
 */
package app.messaging;

public final class TimestampModel4 extends ReactionEntry implements MetaInterface {
    @Override
    public String getDescription() {
        return tree.getStringValue(-867509719);
    }

    @Override
    public boolean hasTimestamp() {
        return tree.hasFieldValue(55126294);
    }

    @Override
    public long getTimestamp() {
        return tree.getLongValue(55126294);
    }

    public TimestampModel4(ElementNode treeNode) {
        super(treeNode);
    }
}
