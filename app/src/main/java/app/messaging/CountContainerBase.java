package app.messaging;

/**
 * A GraphQL node with: count holder, id name holder.
 */
public interface CountContainerBase extends GraphQlNodeMarker {
    CountHolder getCountHolder();

    IdNameHolder getIdNameHolder();
}
