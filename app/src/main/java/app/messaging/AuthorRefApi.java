package app.messaging;

/**
 * A GraphQL node with: avatar url, bio, follow label, follower count, owner link, owner ref.
 */
public interface AuthorRefApi extends GraphQlNodeMarker {
    String getAvatarUrl();

    String getBio();

    String getFollowLabel();

    int getFollowerCount();

    TextHolderG getOwnerLink();

    TextHolderF getOwnerRef();
}
