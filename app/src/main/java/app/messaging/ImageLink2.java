/*
 * Image link model whose only value is the uri from getCachedUri.
 */
package app.messaging;

public final class ImageLink2 extends GraphQlTree implements ImageLinkType {

    public ImageLink2(int countRequired, int[] checkedBits) {
        super(countRequired, checkedBits);
    }

    @Override
    public String getUri() {
        return getCachedUri();
    }
}
