/*
 * A GraphQL enum field (a retry policy) that RetryPolicy4 reads; a value this app does not know
 * reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum RetryPolicyType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
