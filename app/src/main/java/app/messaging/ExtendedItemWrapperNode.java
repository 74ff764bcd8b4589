/*
 * Wraps one ExtendedItemNode, read through getNodeTree; ActionListNode uses this class as its edge
 * type.
 */
package app.messaging;

public final class ExtendedItemWrapperNode extends TreeJNI implements NodeRefType {
    public ExtendedItemWrapperNode(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public ThreadDetails22 getItem() {
        return (ThreadDetails22) getNodeTree(ExtendedItemNode.class, -1253297096);
    }
}
