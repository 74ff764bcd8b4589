/*
 * Exposes only the URI string of a node, through the inherited getUriValue.
 */
package app.messaging;

public final class ImageLink4 extends GraphQlTree implements ImageLinkModel {
    public ImageLink4(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public String getUri() {
        return this.getUriValue();
    }
}
