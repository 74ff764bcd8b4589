package app.messaging;

/**
 * The variant a VariantHolder reads from its enum field; a value that this build doesn't know
 * reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum VariantEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
