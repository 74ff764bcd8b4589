/*
 * Top of the size chain: the container-tree getter builds a SizeWrapper, one hop away from the
 * width and height.
 */
package app.messaging;

public final class SizeContainer extends TreeWithGraphQL implements ProfileItem {
    public SizeContainer(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.ProfileItem
    public final ProfileItemPicture getSizeContainer() {
        return (ProfileItemPicture) getCachedContainerTree(SizeWrapper.class, -812261065);
    }
}
