/*
 * Holds one ShareImage subtree, built by getImageTree and cast to ShareImageFields.
 */
package app.messaging;

public final class ShareWrapper extends GraphQlTree implements ShareWrapperFields {
    public ShareWrapper(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public ShareImageFields getShareImage() {
        return (ShareImageFields) getImageTree(ShareImage.class, 465396496);
    }
}
