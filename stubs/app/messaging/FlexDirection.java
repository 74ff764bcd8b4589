/*
 * Stand-in for the maker's UI component framework (not available): the main axis of a flex
 * container. The two column directions stack children top to bottom (or bottom to top), the two
 * row directions place them start to end (or end to start).
 */
package app.messaging;

public enum FlexDirection {
    COLUMN,
    COLUMN_REVERSE,
    ROW,
    ROW_REVERSE
}
