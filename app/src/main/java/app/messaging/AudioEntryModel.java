package app.messaging;

/**
 * A GraphQL node with: entry.
 */
public interface AudioEntryModel extends GraphQlNodeMarker {
    AudioHolderModel getEntry();
}
