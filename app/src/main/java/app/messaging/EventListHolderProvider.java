package app.messaging;

/**
 * A GraphQL node whose action item is an EventListHolder (ActionHolderModel).
 */
public interface EventListHolderProvider extends GraphQlNodeMarker {
    EventListHolder getActionItem();
}
