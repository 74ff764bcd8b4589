package app.messaging;

/**
 * A GraphQL node with: itemGroup.
 */
public interface ItemGroupWrapperModel extends GraphQlNodeMarker {
    ItemGroupModel getItemGroup();
}
