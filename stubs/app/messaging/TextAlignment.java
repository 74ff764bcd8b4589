/*
 * Stand-in for the maker's UI component framework (not available): how a text lines up in its box.
 */
package app.messaging;

public enum TextAlignment {
    CENTER,
    LAYOUT_START,
    LEFT,
    TEXT_END,
    TEXT_START
}
