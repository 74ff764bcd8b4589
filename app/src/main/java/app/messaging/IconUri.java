/*
 * Exposes only an icon's URI string, read by the inherited readUri.
 */
package app.messaging;

public final class IconUri extends GraphQlTree implements IconUriFields {
    public IconUri(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public String getUri() {
        return readUri();
    }
}
