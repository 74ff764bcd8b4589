package app.messaging;

/**
 * A GraphQL node with: list.
 */
public interface TypedEntryListHolder extends GraphQlNodeMarker {
    TypedEntryList getList();
}
