/*
 * A size token of the theme (spacing, corner radius, inset, label and circle sizes, ...) that
 * theme resolvers turn into a dimension. Only the constants that files name; no file shows their
 * values, which the resolvers hold.
 */
package app.messaging;

public enum DimensionToken {
    AI_MODE_INSET,
    BLOCK_PADDING_HORIZONTAL,
    BLOCK_PADDING_VERTICAL,
    BUTTON_SIZE,
    CARD_CORNER_RADIUS,
    CARD_RADIUS,
    CIRCLE_SIZE_LARGE,
    DIMENSION_SMALL,
    EXTRA_LINE_SPACING,
    FIELD_SIZE,
    H1_SPACING_BOTTOM,
    H1_SPACING_TOP,
    H2_SPACING_BOTTOM,
    H2_SPACING_TOP,
    HEADING_SPACING_BOTTOM,
    HEADING_SPACING_TOP,
    INDENT_END,
    INDENT_START,
    LABEL_SIZE,
    LARGE,
    LIST_CORNER_RADIUS,
    MEDIUM,
    SHEET_CORNER_RADIUS,
    SIZE,
    SIZE_05,
    SMALL,
    WRAP,
    WRAP_CONTENT,
    XLARGE;
}
