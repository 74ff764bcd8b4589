/*
 * One entry of a list, handed to a ListEntryHandler.
 */
package app.messaging;

public class ListEntry {
}
