/*
 * Exposes one URI string as a UriSource5, the share URI child of ShareNode6.
 */
package app.messaging;

public final class UriLeafThree extends GraphQlTree implements UriSource5 {
    public UriLeafThree(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final String getUri() {
        return readUriString();
    }
}
