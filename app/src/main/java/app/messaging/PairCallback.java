/*
 * Accepts string key and value pairs and exposes a raw Map through getMap.
 */
package app.messaging;

import java.util.Map;

public interface PairCallback {
	void onPairAdded(String key, String value);

	Map getMap();
}
