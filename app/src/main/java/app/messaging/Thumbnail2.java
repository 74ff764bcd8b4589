/*
 * Exposes a thumbnail URI through getCachedUri, for ThumbnailHolder5.
 */
package app.messaging;

public final class Thumbnail2 extends GraphQlTree implements RefUriView {
    public Thumbnail2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getUri() {
        return getCachedUri();
    }
}
