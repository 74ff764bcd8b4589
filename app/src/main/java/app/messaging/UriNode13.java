/*
 * Exposes the node's URI string, read from the underlying tree, through UriHolder5.
 */
package app.messaging;

public final class UriNode13 extends GraphQlTree implements UriHolder5 {

    public UriNode13(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public String getUri() {
        return getUriValue();
    }
}
