package app.messaging;

/**
 * The kind of a close-friends audience list; UNSET_OR_UNRECOGNIZED_ENUM_VALUE stands for a value
 * the data doesn't give or this build doesn't know.
 */
public enum AudienceType3 {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    UNKNOWN,
    FRIENDS,
    CLOSE_FRIENDS,
    FAMILY
}
