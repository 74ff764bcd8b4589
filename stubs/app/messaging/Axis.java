/*
 * Stand-in for the maker's UI component framework (not available): which gap of a flex container
 * a size is set on: between columns (COLUMN), between rows (ROW), or both (ALL).
 */
package app.messaging;

public enum Axis {
    COLUMN,
    ROW,
    ALL
}
