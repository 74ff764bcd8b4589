/*
 * The GraphQL enum of a payment's status, read from its field by name. The callers name only the
 * constant that a missing or unknown value reads as.
 */
package app.messaging;

public enum PaymentStatusEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
