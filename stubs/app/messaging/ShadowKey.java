/*
 * Stand-in for the maker's UI component framework (not available): the named shadows of the design system (a style provider resolves them to a ShadowSpec).
 * Only the names that the screens use.
 */
package app.messaging;

public enum ShadowKey {
    PERSISTENT_UI,
    RESPONSIVE_UI
}
