package app.messaging;

/**
 * The layout mode that a theme reports (getLayoutMode) and that screens pick their styles by.
 */
public enum LayoutMode {
    DEFAULT,
    MARKETPLACE_BLUEPRINT,
    MARKETPLACE_PRODUCT_TILE_SECTION_BLUEPRINT,
    TALL_WRITING_SYSTEM,
    FBSANS_NAVBAR,
    FULL_SCREEN,
    GRID,
    OVERLAP
}
