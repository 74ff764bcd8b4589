/*
 * Reaches an AvatarListHolderNode through getTreeValue; MediaRootNode2 holds this node as its
 * avatar root.
 */
package app.messaging;

public final class AvatarRootNode extends GraphQlTree implements SlotHolderD {
    public AvatarRootNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public SlotHolderC getAvatarListHolder() {
        return (SlotHolderC) getTreeValue(AvatarListHolderNode.class, 1229267050);
    }
}
