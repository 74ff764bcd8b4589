package app.messaging;

/**
 * The token type of a payment card; a value the app does not know reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum TokenTypeEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
