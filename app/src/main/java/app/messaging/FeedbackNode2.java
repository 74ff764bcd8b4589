package app.messaging;

/**
 * A GraphQL node for the social state of an item: an online flag with its presence check, an item
 * count, a pending count, and the item's id.
 */
public interface FeedbackNode2 extends GraphQlNodeMarker {
    boolean isOnline();

    CountNode18 getItemCount();

    TotalNode getPendingCountNode();

    boolean hasOnline();

    String getId();
}
