/*
 * Listens to the data of one thread; ThreadSourceProvider makes one for a thread key.
 */
package app.messaging;

public interface ThreadDataListener {
}
