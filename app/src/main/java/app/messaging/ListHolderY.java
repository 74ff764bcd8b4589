package app.messaging;

/**
 * A GraphQL node with: list ref l.
 */
public interface ListHolderY extends GraphQlNodeMarker {
    ListHolderX getListRefL();
}
