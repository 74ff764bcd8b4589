/*
 * A padding token of the theme (standard, medium, small, card, list, header, section, ...) that
 * theme resolvers turn into a padding. Only the constants that files name; no file shows their
 * values, which the resolvers hold.
 */
package app.messaging;

public enum PaddingToken {
    BUTTON_LARGE,
    BUTTON_MEDIUM,
    CARD_PADDING,
    CATEGORY_HORIZONTAL,
    CATEGORY_VERTICAL,
    CONTENT_SPACING,
    DEFAULT,
    DEFAULT_PADDING,
    HEADER_HORIZONTAL,
    HEADER_VERTICAL,
    ICON_PADDING,
    LIST_HORIZONTAL,
    LIST_VERTICAL,
    MEDIUM,
    PADDING_SMALL,
    PAD_1O,
    ROW_PADDING,
    SECTION,
    SECTION_SPACING,
    STANDARD,
    TEXT_PADDING;
}
