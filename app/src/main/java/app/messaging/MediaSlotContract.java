package app.messaging;

/**
 * A node that holds its media slot.
 */
public interface MediaSlotContract extends GraphQlNodeMarker {
    UriRefContract getMediaSlot();
}
