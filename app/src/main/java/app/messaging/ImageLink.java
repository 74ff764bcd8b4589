/*
 * Implements ImageLinkSource by returning the superclass's getUriString result, with no state of
 * its own.
 */
package app.messaging;

public final class ImageLink extends GraphQlTree implements ImageLinkSource {
    public ImageLink(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.ImageLinkSource
    public String getUri() {
        return super.getUriString();
    }
}
