/*
 * The style variant of a call-to-action row in a rich message (XMA); DEFAULT is the one that
 * items are built with.
 */
package app.messaging;

public enum XmaVariant {
    DEFAULT
}
