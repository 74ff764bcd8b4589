/*
 * A spacing token of the theme (button, field and icon padding, edges, insets, section spacing,
 * ...) that theme resolvers turn into a dimension. Only the constants that files name; no file
 * shows their values, which the resolvers hold, and the gap token that ImagineCanvasTask.kt names
 * in lower case is left to that file.
 */
package app.messaging;

public enum SpacingToken {
    BUBBLE_SIZE,
    BUTTON_PADDING,
    BUTTON_SIZE,
    DEFAULT,
    DEFAULT_PADDING,
    FIELD_PADDING,
    ICON_PADDING,
    ICON_SIZE,
    INSET,
    LEADING_EDGE,
    MEDIUM,
    PADDING_BOTTOM,
    PADDING_END,
    PADDING_START,
    PADDING_TOP,
    SECTION,
    SMALL,
    SPACE_0X,
    SPACING,
    SPACING_MEDIUM,
    STANDARD,
    TRAILING_EDGE;
}
