package app.messaging;

/**
 * A set of theme tokens that a resolved theme looks through in order, the first variant that
 * defines a token giving its value (ThemeObjects.forVariant holds each variant's tokens). Its
 * name is logged as the place a value was resolved at.
 */
public enum ThemeVariant {
    DEFAULT,
    MESSENGER_DESIGN_SYSTEM,
    FALL,
    BLUEPRINT_WEB,
    WEB_DEPRECATED_VALUES,
    MARKETPLACE_BLUEPRINT,
    MARKETPLACE_PRODUCT_TILE_SECTION_BLUEPRINT,
    TALL_WRITING_SYSTEM
}
