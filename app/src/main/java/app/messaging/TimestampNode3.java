/*
 * Gets its timestamp tree from RectFactory.getReinterpretedTree, passing this node and two fixed
 * ids; TimestampListNode lists these nodes.
 */
package app.messaging;

public final class TimestampNode3 extends TreeJNI implements CachedEdgeType {
    public TimestampNode3(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public GraphQlTreeType getTimestamp() {
        return RectFactory.getReinterpretedTree(this, -1767336524, -1281319856);
    }
}
