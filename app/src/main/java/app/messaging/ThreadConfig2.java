/*
 * The config of a thread that a TimeRange pairs with the thread's view holder. Its holders only
 * store it.
 */
package app.messaging;

public final class ThreadConfig2 {
}
