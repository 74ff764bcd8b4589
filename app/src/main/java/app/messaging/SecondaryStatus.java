/*
 * The secondary status of a call, read from its GraphQL enum field by name; a value this app does
 * not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum SecondaryStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
