/*
 * Works like TimestampNode3 but passes its own two ids; TimestampListNode uses this class as its
 * page info.
 */
package app.messaging;

public final class TimestampNodeB extends TreeJNI implements CachedEdgeRefType {
    public TimestampNodeB(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public GraphQlTreeType getTimestamp() {
        return RectFactory.getReinterpretedTree(this, -499902089, -1121199273);
    }
}
