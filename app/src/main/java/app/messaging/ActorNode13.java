package app.messaging;

/**
 * A GraphQL node with: profile picture, username, id, name.
 */
public interface ActorNode13 extends GraphQlNodeMarker {
    UriNode42 getProfilePicture();

    String getUsername();

    String getId();

    String getName();
}
