/*
 * The badge that a thread info provider gives for a thread.
 */
package app.messaging;

public interface ThreadBadge {
}
