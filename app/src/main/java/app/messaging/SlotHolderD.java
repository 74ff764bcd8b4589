package app.messaging;

/**
 * A GraphQL node with: avatar list holder, slot ref b. Each implementer gives the members it
 * reads; the others stay empty.
 */
public interface SlotHolderD extends GraphQlNodeMarker {
    default SlotHolderC getAvatarListHolder() {
        return null;
    }

    default SlotHolderC getSlotRefB() {
        return null;
    }
}
