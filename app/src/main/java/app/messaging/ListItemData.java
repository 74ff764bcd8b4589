/*
 * The data of one list item that a LogCallback logs with its event.
 */
package app.messaging;

public interface ListItemData {
}
