/*
 * Holds the size leaf, building SizeNode11 under one key and exposing it through the ProfileImage
 * interface.
 */
package app.messaging;

public final class SizeWrapper extends TreeWithGraphQL implements ProfileItemPicture {
    public SizeWrapper(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.ProfileItemPicture
    public final ProfileImage getSize() {
        return (ProfileImage) getCachedNullableTree(1205227637, SizeNode11.class, -1790438265);
    }
}
