package app.messaging;

/**
 * The kind of an item that ItemKindNode reads; a kind the app does not know reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum ItemKindEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
