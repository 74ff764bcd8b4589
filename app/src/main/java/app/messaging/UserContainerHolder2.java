package app.messaging;

/**
 * A GraphQL node with: user model.
 */
public interface UserContainerHolder2 extends GraphQlNodeMarker {
    UserHolder4 getUserModel();
}
