/*
 * Exposes only the URI string of a node, through the inherited getUriValue.
 */
package app.messaging;

public final class VideoLink22 extends GraphQlTree implements VideoLink2Model {
    public VideoLink22(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public String getUri() {
        return this.getUriValue();
    }
}
