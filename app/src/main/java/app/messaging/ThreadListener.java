/*
 * Listens for the thread that a montage viewer resolves.
 */
package app.messaging;

public interface ThreadListener {
}
