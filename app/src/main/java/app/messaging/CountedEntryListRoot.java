package app.messaging;

/**
 * A GraphQL node with: child.
 */
public interface CountedEntryListRoot extends GraphQlNodeMarker {
    CountedEntryListBranch getChild();
}
