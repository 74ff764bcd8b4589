package app.messaging;

/**
 * A GraphQL node holding one optional event list (EventHolder2 reads it as its events child).
 */
public interface EventHolderApi extends GraphQlNodeMarker {
    EventListApi getEvents();
}
