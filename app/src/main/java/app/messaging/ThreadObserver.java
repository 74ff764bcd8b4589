/*
 * Observer of a thread, held with its session by ThreadObserverSessionHolder.
 */
package app.messaging;

public interface ThreadObserver {
}
