/*
 * The mode of a token's settings (TokenSettings.getMode), read from its GraphQL enum field; a value
 * this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum TokenMode {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
