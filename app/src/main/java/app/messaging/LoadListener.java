/*
 * Declares a no-argument start signal and a success callback carrying one String.
 */
package app.messaging;

public interface LoadListener {
	void onLoadSucceeded(String value);

	void onLoadStarted();
}
