package app.messaging;

/**
 * A GraphQL node with: slot ref c, avatar. Each implementer gives the members it reads; the others
 * stay empty.
 */
public interface SlotHolderE extends GraphQlNodeMarker {
    default SlotHolderA getSlotRefC() {
        return null;
    }

    default SlotHolderA getAvatar() {
        return null;
    }
}
