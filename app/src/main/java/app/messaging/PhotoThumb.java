/*
 * Exposes a thumbnail's height, URI and width in the same way as PhotoImage: both dimensions go
 * through RectFactory and ResultWrapper.
 */
package app.messaging;

public final class PhotoThumb extends GraphQlTree implements PhotoThumbFields {
    public PhotoThumb(int checksum, int[] data) {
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
