/*
 * The power-up effect names sent for each PowerupType; the name is what is sent.
 */
package app.messaging;

public enum PowerUpEffect {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    LOVE,
    GIFTWRAP,
    CELEBRATION,
    FIRE,
    HALLOWEEN,
    NOM_NOM_DASH,
    NEW_YEARS,
    VALENTINES_DAY,
    AVATAR_LOVE,
    AVATAR_ANGRY,
    AVATAR_LAUGH,
    AVATAR_CRY
}
