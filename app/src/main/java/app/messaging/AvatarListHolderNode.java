/*
 * Returns the nested AvatarHolderNode under the same key that NamedHolderNode uses for its name
 * child.
 */
package app.messaging;

public final class AvatarListHolderNode extends GraphQlTree implements SlotHolderC {
    public AvatarListHolderNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public SlotHolderB getAvatarHolder() {
        return (SlotHolderB) getCachedNullableTree(-664008627, AvatarHolderNode.class, 1832858163);
    }
}
