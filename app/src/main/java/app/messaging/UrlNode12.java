/*
 * Exposes one URI string as an ImageUriSource, the child that ExtraNode6.getExtraUrl builds.
 */
package app.messaging;

public final class UrlNode12 extends GraphQlTree implements ImageUriSource {
    public UrlNode12(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final String getUri() {
        return readUriString();
    }
}
