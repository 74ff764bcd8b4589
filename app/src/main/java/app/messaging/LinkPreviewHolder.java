/*
 * Holds a link preview by reinterpreting one field of the shared data as LinkPreview and returning
 * it as LinkPreviewType.
 */
package app.messaging;

public final class LinkPreviewHolder extends BaseModelWithTree implements LinkPreviewHolderType {
    @Override
    public LinkPreviewType getLinkPreview() {
        return (LinkPreviewType) getCachedReinterpret(-556204033, LinkPreview.class, -884503989);
    }

    public LinkPreviewHolder(int i, int[] iArr) {
        super(i, iArr);
    }
}
