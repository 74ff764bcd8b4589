/*
 * Exposes only a thumbnail's URI string, read by the inherited readUri.
 */
package app.messaging;

public final class ThumbnailUri extends GraphQlTree implements ThumbnailUriFields {
    public ThumbnailUri(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public String getUri() {
        return readUri();
    }
}
