package app.messaging;

/**
 * A GraphQL node with: holder.
 */
public interface AudioHolderModel extends GraphQlNodeMarker {
    AudioRefModel getHolder();
}
