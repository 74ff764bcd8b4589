/*
 * Something started that can be called off (a pending load or callback); cancel stops it.
 */
package app.messaging;

public interface Cancelable2 {
	void cancel();
}
