/*
 * Returns the avatar's category as AvatarCategoryApi, built as an AvatarCategoryNode through
 * getCachedReinterpret.
 */
package app.messaging;

public final class AvatarNode3 extends GraphQlTree implements SlotHolderA {
    public AvatarNode3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public AvatarCategoryApi getAvatarCategory() {
        return (AvatarCategoryApi) getCachedReinterpret(187022711, AvatarCategoryNode.class, 1291669363);
    }
}
