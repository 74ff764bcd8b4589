/*
 * Declares a callback that is handed a raw List plus one boolean flag.
 */
package app.messaging;

import java.util.List;

public interface ListChangeListener {
	void onListChanged(List list, boolean flag);
}
