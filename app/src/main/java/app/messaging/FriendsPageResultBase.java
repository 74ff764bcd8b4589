package app.messaging;

/**
 * A GraphQL node with: query result.
 */
public interface FriendsPageResultBase extends GraphQlNodeMarker {
    FriendsPageQueryBase getQueryResult();
}
