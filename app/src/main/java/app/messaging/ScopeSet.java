/*
 * The scope set of a card or setting (the GraphQL enum that the access and security models read
 * under one key); a value this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum ScopeSet {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
