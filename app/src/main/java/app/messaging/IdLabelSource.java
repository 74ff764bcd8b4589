package app.messaging;

/**
 * A GraphQL node with: id label holder.
 */
public interface IdLabelSource extends GraphQlNodeMarker {
    IdLabelHolder getIdLabelHolder();
}
