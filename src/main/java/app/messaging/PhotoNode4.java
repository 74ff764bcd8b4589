/*
 * Exposes a photo subtree and a photo-type enum, read from the GraphQlTree data this node wraps,
 * through HasPhoto.
 */
package app.messaging;

public final class PhotoNode4 extends GraphQlTree implements HasPhoto {
    public PhotoNode4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasPhoto
    public Photo getPhoto() {
        return (Photo) getCachedNullableTree(2080280124, RefListModel.class, 713602134);
    }

    @Override // app.messaging.HasPhoto
    public PhotoType getPhotoType() {
        // PhotoType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE is the default handed to getCachedEnum for
        // this field.
        return (PhotoType) getCachedEnum(-1118400708, PhotoType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
