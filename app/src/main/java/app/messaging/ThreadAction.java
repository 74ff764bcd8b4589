/*
 * An action on a thread, as the thread's state classes (ThreadKeyState, ThreadSessionKey2) carry
 * it: the thread it is for and what it needs to run.
 */
package app.messaging;

public interface ThreadAction {
}
