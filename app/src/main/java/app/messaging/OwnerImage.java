/*
 * Exposes only an image's URI string, read by the inherited readUri.
 */
package app.messaging;

public final class OwnerImage extends GraphQlTree implements OwnerImageFields {
    public OwnerImage(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public String getUri() {
        return readUri();
    }
}
