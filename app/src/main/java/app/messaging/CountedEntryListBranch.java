package app.messaging;

/**
 * A GraphQL node with: child.
 */
public interface CountedEntryListBranch extends GraphQlNodeMarker {
    CountedEntryListSection2 getChild();
}
