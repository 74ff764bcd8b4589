/*
 * The LinkKind enum that ThreadDetails2 and ThumbInfo read through getEnumValue/getCachedEnum; the
 * callers name only the unset constant that an unknown or missing value falls back to.
 */
package app.messaging;

public enum LinkKind {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
