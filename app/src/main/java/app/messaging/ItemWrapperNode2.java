/*
 * AttachmentEdge view whose getter reads its node field as an IdentifiedNode5 attachment item.
 */
package app.messaging;

public final class ItemWrapperNode2 extends GraphQlTree implements AttachmentEdge {
    public ItemWrapperNode2(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final AttachmentItem getItem() {
        return (AttachmentItem) getNodeTree(IdentifiedNode5.class, -2092659255);
    }
}
