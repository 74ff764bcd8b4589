/*
 * The style of a persona avatar, read from its GraphQL enum field; a value this app does not know
 * reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum PersonaAvatarStyle {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
