package app.messaging;

/**
 * An item's mode or status as tree models read it from their enum fields; a value that this build
 * doesn't know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum ItemMode {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
