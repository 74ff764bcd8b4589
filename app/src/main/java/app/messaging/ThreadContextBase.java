/*
 * The base of the holders of a thread's context, session and key, such as ThreadContextHolder2.
 */
package app.messaging;

public abstract class ThreadContextBase {
}
