package app.messaging;

/**
 * A GraphQL node with: user holder.
 */
public interface UserContainerType extends GraphQlNodeMarker {
    app.messaging.UserHolderType getUserHolder();
}
