/*
 * Profile node with bio, location, website, avatar and icon URLs, format and name strings,
 * follower, following and post counts as ints, joined and pinned info objects, and a verified
 * flag.
 */
package app.messaging;

public interface ItemProfile extends GraphQlNodeMarker {
    String getBio();

    String getLocationName();

    String getWebsite();

    String getAvatarUrl();

    int getFollowerCount();

    String getIconUrl();

    int getFollowingCount();

    ProfileStats getJoinedInfo();

    String getFormat();

    int getPostCount();

    PinnedInfo getPinnedInfo();

    boolean isVerifiedProfile();

    String getName();
}
