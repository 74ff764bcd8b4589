package app.messaging;

/**
 * The properties that the accessibility checks record for a node (the keys of
 * AccessibilityNode.getProperties) and that collectors register tasks for.
 */
public enum AccessibilityProperty {
    BOUNDS,
    NODE_ID,
    VIEW_ID,
    CLICKABLE,
    LONG_CLICKABLE,
    TOUCH_DELEGATE_BOUNDS,
    TAP_TARGET_BOUNDS,
    CLICKABLE_SPAN_BOUNDS,
    SCREEN_DENSITY,
    SCREENSHOT,
    FONT_SIZE,
    FONT_STYLE,
    FONT_WEIGHT,
    LETTER_SPACING,
    BITMAP_DRAWABLE,
    STATE_LIST_DRAWABLE
}
