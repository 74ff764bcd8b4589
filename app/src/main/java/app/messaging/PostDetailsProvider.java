package app.messaging;

/**
 * A GraphQL node with: tag label, tag connection, category label, category connection.
 */
public interface PostDetailsProvider extends GraphQlNodeMarker {
    NameProvider6 getTagLabel();

    RecordListProvider getTagConnection();

    TitleNameProvider getCategoryLabel();

    SlotListProvider getCategoryConnection();
}
