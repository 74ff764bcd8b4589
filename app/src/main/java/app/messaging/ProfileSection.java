/*
 * A section of a profile screen, as the profile logger records the sections rendered and the
 * deepest one reached. The first seven follow ProfileSectionType's order (RelationshipMappers maps
 * them one to one); the ordinal is logged as the scroll depth.
 */
package app.messaging;

public enum ProfileSection {
    PROFILE_HEADER,
    ABOUT,
    FRIENDS_SECTION,
    RECENT_CONVERSATIONS,
    SHARED_IN_CHAT,
    ACTIVITY_SECTION,
    PYMK_CAROUSEL,
    INFO,
    PHOTO,
    PRODUCT,
    PYMK
}
