/*
 * Top of the chain that runs from ListHolderNode to ListPairNode and then to MetaNode4 and
 * ActionListNode; holds one optional child.
 */
package app.messaging;

public final class ListHolderNode extends TreeJNI implements ContainerRefType {
    public ListHolderNode(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public Pair3 getList() {
        return (Pair3) getCachedNullableTree(-1871063955, ListPairNode.class, 1768398627);
    }
}
