/*
 * The privacy (kind) of a region's value, such as an article, read from its GraphQL enum field; a
 * value this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum KindCode {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
