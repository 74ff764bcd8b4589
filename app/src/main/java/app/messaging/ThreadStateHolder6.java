/*
 * A thread session's state, as a thread session host keeps it and ObserverHolder4 pairs it with an Observer.
 */
package app.messaging;

public class ThreadStateHolder6 {
}
