package app.messaging;

/**
 * The enum value that EnumIdNode reads; a value the app does not know reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum EnumIdType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
