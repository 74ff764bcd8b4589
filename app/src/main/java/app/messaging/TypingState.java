/*
 * The typing state of a thread view: whether someone in the thread is typing. A thread view's
 * state holds one.
 */
package app.messaging;

public class TypingState {
}
