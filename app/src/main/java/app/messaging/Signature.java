/*
 * The signature kind of a security node (ItemSecurity.getSignature), a GraphQL enum. No caller
 * tells the server's values apart, so every value reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum Signature {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
