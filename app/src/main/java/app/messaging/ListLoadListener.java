/*
 * Declares a single callback that is handed one raw List.
 */
package app.messaging;

import java.util.List;

public interface ListLoadListener {
	void onListLoaded(List list);
}
