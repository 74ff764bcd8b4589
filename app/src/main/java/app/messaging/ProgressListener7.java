/*
 * Declares a callback for an int progress, and one for a boxed Long duration with two ints.
 */
package app.messaging;

public interface ProgressListener7 {
	void onProgressChanged(int progress);

	void onDurationChanged(Long duration, int first, int second);
}
