package app.messaging;

/**
 * A GraphQL node with: child.
 */
public interface TypedEntryListSection extends GraphQlNodeMarker {
    TypedEntryListHolder getChild();
}
