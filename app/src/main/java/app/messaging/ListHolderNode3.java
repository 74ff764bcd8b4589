/*
 * Top of the chain that runs from ListHolderNode3 to ListPairNode and then to MetaNode4 and
 * ActionListNode; holds one optional child.
 */
package app.messaging;

public final class ListHolderNode3 extends TreeJNI implements ContainerRefType {
    public ListHolderNode3(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public Pair3 getList() {
        return (Pair3) getCachedNullableTree(-1871063955, ListPairNode.class, 1768398627);
    }
}
