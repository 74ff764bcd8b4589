/*
 * Exposes one URI string as a MediaUriSource2, the child that UriHolder26 builds.
 */
package app.messaging;

public final class UriLeaf4 extends GraphQlTree implements MediaUriSource2 {
    public UriLeaf4(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final String getUri() {
        return readUriString();
    }
}
