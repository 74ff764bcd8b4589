/*
 * The priority enum that badge, item and action list models read from their trees; the callers name
 * no value but UNSET_OR_UNRECOGNIZED_ENUM_VALUE, what a value this client does not know reads as.
 */
package app.messaging;

public enum PriorityEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
