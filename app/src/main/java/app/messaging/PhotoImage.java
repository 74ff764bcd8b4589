/*
 * Exposes a photo image's height, URI and width. Height and width are read by the RectFactory and
 * ResultWrapper helpers, which receive this tree.
 */
package app.messaging;

public final class PhotoImage extends GraphQlTree implements PhotoImageFields {
    public PhotoImage(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public int getHeight() {
        return RectFactory.readHeight(this);
    }

    @Override
    public String getUri() {
        return readUri();
    }

    @Override
    public int getWidth() {
        return ResultWrapper.readWidth(this);
    }
}
