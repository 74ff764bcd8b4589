package app.messaging;

/**
 * A GraphQL node with: user.
 */
public interface UserHolder4 extends GraphQlNodeMarker {
    ProfileContainerHolder3 getUser();
}
