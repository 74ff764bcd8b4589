package app.messaging;

/**
 * A GraphQL node that exposes a ListHolder3 with entries and an id.
 */
public interface EntryProvider extends GraphQlNodeMarker {
    ListHolder3 getListHolder();
}
