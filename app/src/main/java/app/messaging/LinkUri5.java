/*
 * Exposes only the URI string of a node, read by getUriValue.
 */
package app.messaging;

public final class LinkUri5 extends GraphQlTree implements LinkUriModel {
    public LinkUri5(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public String getUri() {
        return this.getUriValue();
    }
}
