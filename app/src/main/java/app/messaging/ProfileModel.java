/*
 * Profile node whose getters all have defaults: the flags and the has-checks return false, the
 * follower count returns 0, and every object getter returns null. An implementer therefore
 * overrides only the fields it carries.
 */
package app.messaging;

public interface ProfileModel extends GraphQlNodeMarker {
    default boolean isPublic() {
        return false;
    }

    default boolean isVerified() {
        return false;
    }

    default int getFollowers() {
        return 0;
    }

    /**
     * The has-checks default to false independently of their getters, so an implementer that
     * overrides isPublic, isVerified or getFollowers must also override the matching has-check if
     * callers consult it.
     */
    default boolean hasPublic() {
        return false;
    }

    default boolean hasVerified() {
        return false;
    }

    default boolean hasFollowers() {
        return false;
    }

    default String getContactLabel() {
        return null;
    }

    default String getContactValue() {
        return null;
    }

    default String getContactDetail() {
        return null;
    }

    default VideoLinkModel getLinkRoot() {
        return null;
    }

    default VideoLinkModel getProfileLink() {
        return null;
    }

    default String getId() {
        return null;
    }

    default String getName() {
        return null;
    }
    default AvatarWrapperModel getAvatar() { return null; }
    default CoverHolderModel2 getCover() { return null; }
    default CountModel6 getStats() { return null; }
    default TimeValueLike getProfile() { return null; }
}
