/*
 * Holds a Thread reference; storing it does not start, join or interrupt the thread.
 */
package app.messaging;

public final class ThreadHolder5 {

  public Thread thread;
}
