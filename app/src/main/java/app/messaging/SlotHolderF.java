package app.messaging;

/**
 * A GraphQL node with: slot c, video. Each implementer gives the members it reads; the others stay
 * empty.
 */
public interface SlotHolderF extends GraphQlNodeMarker {
    default BillingSummaryApi getSlotC() {
        return null;
    }

    default MessageConnectionApi getVideo() {
        return null;
    }
}
