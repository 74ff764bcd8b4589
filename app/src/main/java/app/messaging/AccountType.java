/*
 * The kind of account a user or item stands for, read from its GraphQL enum field by name; a
 * value this app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum AccountType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    FACEBOOK,
    INSTAGRAM,
    MESSENGER
}
