/*
 * Link node whose uri comes from the base getUriValue accessor.
 */
package app.messaging;

public final class Link3 extends GraphQlTree implements LinkModel11 {
    public Link3(int index, int[] data) {
        super(index, data);
    }

    @Override
    public String getUri() {
        return getUriValue();
    }
}
