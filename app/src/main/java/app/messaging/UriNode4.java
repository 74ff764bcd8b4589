/*
 * Returns a URI through the inherited getUriValue helper; LinkNode2 builds its URI child as this
 * class.
 */
package app.messaging;

public final class UriNode4 extends GraphQlTree implements UriHolderK {
    public UriNode4(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final String getUri() {
        return getUriValue();
    }
}
