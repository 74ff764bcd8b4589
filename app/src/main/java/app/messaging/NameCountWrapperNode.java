/*
 * Holds one optional NameCountNode as a CountedText; NameCountListNode reads this wrapper as its
 * root tree.
 */
package app.messaging;

public final class NameCountWrapperNode extends TreeJNI implements CountedItemRefType {
    public NameCountWrapperNode(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public CountedText getNameCount() {
        return (CountedText) getCachedNullableTree(1754948465, NameCountNode.class, 1533503818);
    }
}
