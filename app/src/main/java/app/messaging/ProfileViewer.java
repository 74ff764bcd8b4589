package app.messaging;

/**
 * A node with its user.
 */
public interface ProfileViewer extends GraphQlNodeMarker {
    ProfileOwner getUser();
}
