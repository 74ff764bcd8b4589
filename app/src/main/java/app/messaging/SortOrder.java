/*
 * The order a list is sorted in.
 */
package app.messaging;

public enum SortOrder {
    LAST_MODIFIED,
    LAST_OPENED,
    TITLE,
    NAME
}
