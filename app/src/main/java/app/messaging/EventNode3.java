/*
 * Exposes an EventImage subtree from getImageTree and an id string read by readId.
 */
package app.messaging;

public final class EventNode3 extends GraphQlTree implements EventNode3Fields {
    public EventNode3(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public EventImageFields getEventImage() {
        return (EventImageFields) getImageTree(EventImage.class, 616228948);
    }

    @Override
    public String getId() {
        return readId();
    }
}
