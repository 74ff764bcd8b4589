/*
 * Pairs two optional children, MetaNode4 as the Info2 and the ActionListNode connection as the
 * StatusList2; ListHolderNode holds this pair.
 */
package app.messaging;

public final class ListPairNode extends TreeJNI implements Pair3 {
    public ListPairNode(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public Info2 getFirst() {
        return (Info2) getCachedNullableTree(-635013918, MetaNode4.class, -851286386);
    }

    @Override
    public StatusList2 getSecond() {
        return (StatusList2) getCachedNullableTree(680209454, ActionListNode.class, -693482639);
    }
}
