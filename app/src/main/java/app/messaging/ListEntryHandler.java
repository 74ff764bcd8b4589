/*
 * Handles one ListEntry per call, so a lambda can implement it.
 */
package app.messaging;

public interface ListEntryHandler
{
    void handle(ListEntry entry);
}
