/*
 * Stand-in for the maker's UI component framework (not available): the named text styles of the design system (a style provider resolves them to a TextStyle3).
 * Only the names that the screens use.
 */
package app.messaging;

public enum TypographyKey {
    BODY_3,
    BODY_4,
    HEADLINE_3,
    HEADLINE_3_EMPHASIZED,
    HEADLINE_4_EMPHASIZED,
    META_2,
    META_4
}
