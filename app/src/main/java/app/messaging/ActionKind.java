/*
 * The kind of an action button of a profile, friend or request card, read from its GraphQL enum
 * field by name; a value this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum ActionKind {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ADD_TO_STORY,
    ADMINS,
    AI,
    AI_IMAGE,
    AI_IMAGE_ME,
    CALL,
    CANCEL_REQUEST,
    HOMEBASE,
    KIND_1,
    KIND_3,
    MESSAGE,
    PROFILE,
    REQUEST,
    SILENT,
    THREAD
}
