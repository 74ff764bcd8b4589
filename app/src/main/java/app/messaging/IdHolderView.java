package app.messaging;

/**
 * A GraphQL node read for its id (a tag's owner, a tag list).
 */
public interface IdHolderView extends GraphQlNodeMarker {
    String getId();
}
