/*
 * Declares a callback that takes a long time, an int code and two strings.
 */
package app.messaging;

public interface EventLogListener {
	void onEventLogged(long time, int code, String first, String second);
}
