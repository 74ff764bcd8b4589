/*
 * Exposes a single URI string, read by the inherited readUriString, as a MediaUriSource.
 */
package app.messaging;

public final class UriNode38 extends GraphQlTree implements MediaUriSource {
    public UriNode38(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final String getUri() {
        return readUriString();
    }
}
