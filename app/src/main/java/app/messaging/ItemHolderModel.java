package app.messaging;

/**
 * A GraphQL node with: item info.
 */
public interface ItemHolderModel extends GraphQlNodeMarker {
    MediaInfoModel2 getItemInfo();
}
