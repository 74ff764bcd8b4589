package app.messaging;

/**
 * A GraphQL node with: user.
 */
public interface UserHolderType extends GraphQlNodeMarker {
    app.messaging.UserType getUser();
}
