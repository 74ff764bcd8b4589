/*
 * Reads its root tree as a NameCountWrapperNode, the top of the chain that leads down to
 * NameCountNode.
 */
package app.messaging;

public final class NameCountListNode extends TreeJNI implements ItemHolderType {
    public NameCountListNode(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public CountedItemRefType getNameCount() {
        return (CountedItemRefType) getRootTree(NameCountWrapperNode.class, -1195216881);
    }
}
