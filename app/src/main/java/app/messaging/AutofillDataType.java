package app.messaging;

/**
 * The type of an autofill item, read from the GraphQL enum field by name. A value this app does
 * not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum AutofillDataType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    AUTOFILL_DATA
}
