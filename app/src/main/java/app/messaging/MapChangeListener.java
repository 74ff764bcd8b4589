/*
 * Declares a callback for a raw Map, and a no-argument clear signal.
 */
package app.messaging;

import java.util.Map;

public interface MapChangeListener {
	void onMapChanged(Map map);

	void onClear();
}
