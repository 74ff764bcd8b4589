/*
 * An author node: its owner (null when absent), avatar URL, bio, handle, follow label and
 * follower count.
 */
package app.messaging;

public interface AuthorApi extends GraphQlNodeMarker {
    OwnerApi getOwner();

    String getAvatarUrl();

    String getBio();

    String getHandle();

    String getFollowLabel();

    int getFollowerCount();
}
