/*
 * Helps run an operation on a thread; the host thread parameters keep one beside the screen host and
 * the thread's key.
 */
package app.messaging;

public class OpHelper {
}
