/*
 * How a mode or rating is bound (the GraphQL enum that Mode and Rating read under one key); a
 * value this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum BindingType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
