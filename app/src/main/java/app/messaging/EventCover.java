/*
 * Exposes an event cover's height, URI and width. Both dimensions go through RectFactory and
 * ResultWrapper.
 */
package app.messaging;

public final class EventCover extends GraphQlTree implements EventCoverFields {
    public EventCover(int checksum, int[] data) {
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
