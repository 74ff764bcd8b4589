/*
 * Declares a callback that is handed a boxed Integer key and a raw Map.
 */
package app.messaging;

import java.util.Map;

public interface MapUpdateListener {
	void onMapUpdated(Integer key, Map map);
}
