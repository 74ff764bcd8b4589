package app.messaging;

/**
 * A GraphQL node with: slot.
 */
public interface SlotHolderInterface extends GraphQlNodeMarker {
    FrameSetInterface getSlot();
}
