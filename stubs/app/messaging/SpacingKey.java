/*
 * Stand-in for the maker's UI component framework (not available): the named spacings of the design
 * system. Only the names that the screens use.
 */
package app.messaging;

public enum SpacingKey {
    ACTION_GAP,
    CELL_PADDING,
    CONTAINER_PADDING,
    CONTAINER_SPACING,
    CONTENT_PADDING,
    EDGE,
    END_INSET,
    EXTRA_EXTRA_SMALL,
    E_GAP,
    FACE_OVERLAP,
    GAP,
    ICON_MARGIN,
    ICON_SIZE_SPACING,
    INNER_INSET,
    INPUT_PADDING_HORIZONTAL,
    INPUT_PADDING_VERTICAL,
    INSET,
    ITEM_GAP,
    ITEM_SPACING,
    LARGE,
    LEVEL_1_SPACING,
    LEVEL_2_SPACING,
    LEVEL_3_SPACING,
    LEVEL_4_SPACING,
    MEDIA_FACE_OVERLAP,
    MEDIUM,
    META_GAP,
    NAV_BAR_SPACING,
    OUTER_INSET,
    PRIMARY,
    ROOT,
    SECONDARY,
    SECONDARY_GAP,
    SPACING_DP_40,
    START_INSET,
    TAB_BORDER,
    TAB_GAP,
    TAB_HEIGHT,
    TAB_MARGIN,
    TAB_PADDING
}
