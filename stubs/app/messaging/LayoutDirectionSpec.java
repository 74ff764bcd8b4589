/*
 * Stand-in for the maker's UI component framework (not available): the layout direction of a
 * node, taken from its parent (INHERIT) or given as left to right or right to left.
 */
package app.messaging;

public enum LayoutDirectionSpec {
    INHERIT,
    LTR,
    RTL
}
