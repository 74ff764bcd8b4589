package app.messaging;

/**
 * A GraphQL node with: entry.
 */
public interface EntryNode4Interface extends GraphQlNodeMarker {
    OptionsNodeInterface getEntry();
}
