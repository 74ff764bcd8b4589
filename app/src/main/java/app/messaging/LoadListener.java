/*
 * Declares a no-argument start signal and a success callback carrying one String.
 */
package app.messaging;

public interface LoadListener {
	default void onLoadSucceeded(String value) {
	}

	default void onLoadStarted() {
	}
}
