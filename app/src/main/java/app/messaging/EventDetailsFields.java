package app.messaging;

/**
 * A node with: detail text, event cover, event count, label text and id.
 */
public interface EventDetailsFields extends GraphQlNodeMarker {
    String getDetailText();

    EventCoverFields getEventCover();

    int getEventCount();

    String getLabelText();

    boolean hasEventCount();

    String getId();
}
