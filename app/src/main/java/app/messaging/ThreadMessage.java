/*
 * A message of a thread as the thread stores and caches it (ScopedItemCache keeps them by thread
 * key; ThreadMessageStringHolder pairs one with its text).
 */
package app.messaging;

public class ThreadMessage {
}
