/*
 * An action run on each registered listener; accept gets the listener.
 */
package app.messaging;

public interface ListenerAction {
	void accept(Object listener);
}
