package app.messaging;

/**
 * A GraphQL node with: slot list.
 */
public interface SlotListHolder extends GraphQlNodeMarker {
    SlotList getSlotList();
}
