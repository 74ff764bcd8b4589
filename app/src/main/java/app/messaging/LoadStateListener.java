/*
 * Declares loading and loaded signals, plus an error callback carrying a string.
 */
package app.messaging;

public interface LoadStateListener {
	void onLoadError(String error);

	void onLoading();

	void onLoaded();
}
