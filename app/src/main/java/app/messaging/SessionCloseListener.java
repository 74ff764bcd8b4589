/*
 * Declares two no-argument methods, close and onFinish, neither returning a result.
 */
package app.messaging;

public interface SessionCloseListener {
	void close();

	void onFinish();
}
