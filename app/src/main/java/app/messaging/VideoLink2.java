/*
 * Exposes only the URI string of a node, read by getUriValue.
 */
package app.messaging;

public final class VideoLink2 extends GraphQlTree implements VideoLinkModel {
    public VideoLink2(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public String getUri() {
        return this.getUriValue();
    }
}
