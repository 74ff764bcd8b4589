/*
 * Loads a thread; the thread loader parameters (ThreadLoaderParams) keep one beside the thread's key.
 */
package app.messaging;

public class ThreadLoader3 {
}
