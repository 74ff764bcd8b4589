package app.messaging;

/**
 * A GraphQL node with: item holder.
 */
public interface ItemContainerProvider extends GraphQlNodeMarker {
    ItemHolderProvider getItemHolder();
}
