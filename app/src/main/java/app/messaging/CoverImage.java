/*
 * Exposes only a cover picture's URI string, read by the inherited readUri.
 */
package app.messaging;

public final class CoverImage extends GraphQlTree implements CoverImageFields {
    public CoverImage(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public String getUri() {
        return readUri();
    }
}
