package app.messaging;

/**
 * A GraphQL node with: entry.
 */
public interface EntryHolderLike extends GraphQlNodeMarker {
    EntryLike getEntry();
}
