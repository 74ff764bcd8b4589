package app.messaging;

/**
 * The privacy type of a privacy info node, read from the GraphQL enum field by name. A value this
 * app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum PrivacyTypeEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
