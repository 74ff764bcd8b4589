/*
 * The avatar reaction of a sticker, a GraphQL enum that AvatarStickerMapper reads by name and maps
 * by ordinal to a PowerupType: the order below is the one its switch reads (2 to 13 map to
 * powerups; 0 and 1 to none). A value this app does not know reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum AvatarReaction {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    NONE,
    AVATAR_ANGRY,
    AVATAR_CRY,
    AVATAR_LAUGH,
    AVATAR_HEART,
    CELEBRATION,
    FIRE,
    GIFT_WRAP,
    HALLOWEEN,
    LOVE,
    NEW_YEARS,
    NOM_NOM_DASH,
    VALENTINES_DAY
}
