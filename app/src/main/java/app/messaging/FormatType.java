/*
 * The type of a stream format that the format models read. No caller tells the types apart, so
 * this app knows none of the server's values: every value reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum FormatType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
