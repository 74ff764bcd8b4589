/*
 * The format of an avatar story text action, read from its GraphQL enum field by name. A value this
 * app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum StoryFormatEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
