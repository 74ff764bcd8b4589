/*
 * Stand-in for the maker's UI component framework (not available): the named animation durations of the design system (a style provider resolves them to milliseconds).
 * Only the names that the screens use.
 */
package app.messaging;

public enum AnimationKey {
    XTRA_SHORT_IN
}
