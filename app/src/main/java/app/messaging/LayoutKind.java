/*
 * A GraphQL enum field (the kind of a layout or image) that LayoutNode4 and ImageModel3 read; a value this app does not know
 * reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum LayoutKind {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
