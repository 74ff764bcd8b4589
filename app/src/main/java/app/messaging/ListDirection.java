/*
 * How a list lays out its items: as a vertical list or as a vertical column.
 */
package app.messaging;

public enum ListDirection {
    VERTICAL_LIST,
    VERTICAL_COLUMN
}
