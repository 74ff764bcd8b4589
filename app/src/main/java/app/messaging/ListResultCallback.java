/*
 * Declares a callback that is handed one raw List of items.
 */
package app.messaging;

import java.util.List;

public interface ListResultCallback {
	void onItemsUpdated(List list);
}
