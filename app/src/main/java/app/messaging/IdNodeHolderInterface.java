package app.messaging;

/**
 * A GraphQL node with: id node holder.
 */
public interface IdNodeHolderInterface extends GraphQlNodeMarker {
    IdNodeInterface getIdNodeHolder();
}
