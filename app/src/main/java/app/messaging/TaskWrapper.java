/*
 * A task held together with where it came from, as one value that is handed on and queued.
 */
package app.messaging;

public interface TaskWrapper {
}
