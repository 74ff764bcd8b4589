/*
 * Entry in AvatarListNode's list; returns its AvatarNode3 through getCachedReinterpret.
 */
package app.messaging;

public final class AvatarWrapperNode extends GraphQlTree implements SlotHolderE {
    public AvatarWrapperNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public SlotHolderA getAvatar() {
        return (SlotHolderA) getCachedReinterpret(-963769956, AvatarNode3.class, -390990636);
    }
}
