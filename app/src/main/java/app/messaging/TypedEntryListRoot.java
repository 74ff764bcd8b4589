package app.messaging;

/**
 * A GraphQL node with: child.
 */
public interface TypedEntryListRoot extends GraphQlNodeMarker {
    TypedEntryListBranch getChild();
}
