/*
 * Declares a pair of no-argument enter and exit callbacks.
 */
package app.messaging;

public interface ShowHideListener {
	void onEnter();

	void onExit();
}
