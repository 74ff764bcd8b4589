/*
 * The pinned info of a profile, read from its GraphQL enum field; a value this app does not know
 * reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum PinnedInfoType implements PinnedInfo {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
