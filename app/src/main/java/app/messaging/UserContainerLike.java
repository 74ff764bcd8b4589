package app.messaging;

/**
 * A GraphQL node with: user wrapper.
 */
public interface UserContainerLike extends GraphQlNodeMarker {
    UserIdentityContainerLike getUserWrapper();
}
