/*
 * Declares a pair of no-argument pause and resume callbacks.
 */
package app.messaging;

public interface PauseResumeListener {
	void onPause();

	void onResume();
}
