/*
 * Returns a URI through the inherited getUriValue helper, exposed as UriSource6.
 */
package app.messaging;

public final class ThumbNode extends GraphQlTree implements UriSource6 {
    public ThumbNode(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final String getUri() {
        return getUriValue();
    }
}
