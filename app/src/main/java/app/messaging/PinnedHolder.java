/*
 * What holds a thread's pinned messages for the screens that show them.
 */
package app.messaging;

public interface PinnedHolder {
}
