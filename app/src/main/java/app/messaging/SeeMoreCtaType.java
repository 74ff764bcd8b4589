/*
 * A GraphQL enum that the models read by name: the kind of a "see more" call to action; a value
 * this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum SeeMoreCtaType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
