package app.messaging;

/**
 * A GraphQL node with: child.
 */
public interface TypedEntryListBranch extends GraphQlNodeMarker {
    TypedEntryListSection getChild();
}
