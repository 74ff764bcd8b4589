/*
 * A GraphQL enum that several models read (a level, a media type, a pill style, a timer). No caller
 * tells its values apart, so this app knows none of the server's values: every value reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum LevelEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
