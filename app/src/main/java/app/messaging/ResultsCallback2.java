/*
 * Declares a callback for two raw Lists, and one for a Throwable.
 */
package app.messaging;

import java.util.List;

public interface ResultsCallback2 {
	void onResults(List first, List second);

	void onFailure(Throwable throwable);
}
