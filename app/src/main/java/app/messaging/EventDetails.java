/*
 * Exposes detail text, a cover image, an event count with its presence check, a label and an id.
 * The detail text uses key 1128191036, and the label comes from the static readLabelText.
 */
package app.messaging;

public final class EventDetails extends GraphQlTree implements EventDetailsFields {
    public EventDetails(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public String getDetailText() {
        return getCachedNullableString(1128191036);
    }

    @Override
    public EventCoverFields getEventCover() {
        return (EventCoverFields) getImageTree(EventCover.class, 934848856);
    }

    @Override
    public int getEventCount() {
        // Shares key 115581542 with hasEventCount, so the two must change together.
        return getIntValue(115581542);
    }

    @Override
    public String getLabelText() {
        return GraphQlTree.readLabelText(this);
    }

    @Override
    public boolean hasEventCount() {
        return hasFieldValue(115581542);
    }

    @Override
    public String getId() {
        return readId();
    }
}
