/*
 * The kind of a count that the count models read. No caller tells the kinds apart, so this app
 * knows none of the server's values: every value reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum CountType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
