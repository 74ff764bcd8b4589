/*
 * The kind of a layout or an image that the layout models read. No caller tells the kinds apart,
 * so this app knows none of the server's values: every value reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum LayoutKind {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
