package app.messaging;

/**
 * The source type of a payment card; a value the app does not know reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum SourceTypeEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
