/*
 * Exposes the node's URI string through ImageUriHolder.
 */
package app.messaging;

public final class OrderUriNode extends GraphQlTree implements ImageUriHolder {

    public OrderUriNode(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public String getUri() {
        return getUriValue();
    }
}
