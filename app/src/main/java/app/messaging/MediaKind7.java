/*
 * A GraphQL enum that the media models read (their sort or kind field); no caller names a value, so
 * every value reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum MediaKind7 {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
