/*
 * The kind of a media variant as the server names it; values it doesn't know read as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum VariantType {
    DEFAULT,
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
