package app.messaging;

/**
 * A link, stats or theme kind as tree models read it from their enum fields; a value that this
 * build doesn't know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum EnumSentinels {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
