/*
 * Handles one ViewEvent per call, so a lambda can implement it.
 */
package app.messaging;

public interface ViewEventHandler
{
    void handle(ViewEvent event);
}
