/*
 * The state of a thread that thread listeners and metadata providers hand around.
 */
package app.messaging;

public class ThreadState {
}
