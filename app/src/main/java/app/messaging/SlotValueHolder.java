package app.messaging;

/**
 * A GraphQL node with: slot value list.
 */
public interface SlotValueHolder extends GraphQlNodeMarker {
    SlotValueListProvider getSlotValueList();
}
