/*
 * Translates relationship and profile-section enums into FriendshipStatus and ProfileSection
 * values by ordinal. Because the switches depend on declaration order, reordering either source
 * enum changes the mapping without any error.
 */
package app.messaging;

public abstract class RelationshipMappers {
    public static final FriendshipStatus toFriendshipStatus(RelationshipStatus relationshipStatus) {
        switch (relationshipStatus.ordinal()) {
            case 0:
                return FriendshipStatus.FRIENDS;
            case 1:
            // Ordinals 1 and 4 both map to NOT_FRIENDS.
            case 4:
                return FriendshipStatus.NOT_FRIENDS;
            case 2:
                return FriendshipStatus.REQUEST_RECEIVED;
            case 3:
                return FriendshipStatus.REQUEST_SENT;
            case 5:
                // Ordinal 5 has no friendship status, so callers get null.
                return null;
            default:
                throw CoroutineErrors.unreachableError();
        }
    }

    public static final ProfileSection toProfileSection(ProfileSectionType profileSectionType) {
        // The seven ordinals map one to one in order, and any other ordinal throws.
        switch (IteratorUtil.ordinalOf(profileSectionType)) {
            case 0:
                return ProfileSection.PROFILE_HEADER;
            case 1:
                return ProfileSection.ABOUT;
            case 2:
                return ProfileSection.FRIENDS_SECTION;
            case 3:
                return ProfileSection.RECENT_CONVERSATIONS;
            case 4:
                return ProfileSection.SHARED_IN_CHAT;
            case 5:
                return ProfileSection.ACTIVITY_SECTION;
            case 6:
                return ProfileSection.PYMK_CAROUSEL;
            default:
                throw CoroutineErrors.unreachableError();
        }
    }
}
