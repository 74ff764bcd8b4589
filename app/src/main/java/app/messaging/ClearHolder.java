/*
 * The binder that a thread list observer's state (ThreadListObserverState) holds beside its
 * sessions, sources and keys.
 */
package app.messaging;

public interface ClearHolder {
}
