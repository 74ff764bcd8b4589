/*
 * Exposes only a badge's URI string, read by the inherited readUri.
 */
package app.messaging;

public final class BadgeUri extends GraphQlTree implements BadgeUriFields {
    public BadgeUri(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public String getUri() {
        return readUri();
    }
}
