/*
 * Stand-in for the maker's UI component framework (not available): the named corner radii of the design system (a style provider resolves them to dips).
 * Only the names that the screens use.
 */
package app.messaging;

public enum CornerRadiusKey {
    GLIMMER_LARGE_CORNER_RADIUS,
    INPUT_FIELD_CORNER_RADIUS,
    ROUND,
    ROUNDED_MEDIUM,
    SUB_NAV_ACTION_CORNER_RADIUS
}
