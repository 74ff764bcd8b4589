/*
 * The GraphQL enum that TreeNodeA reads through getCachedEnum; a value this app does not know
 * reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum TreeEnumType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
