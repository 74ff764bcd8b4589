/*
 * Declares a callback for a raw List with four flags, and a clear signal.
 */
package app.messaging;

import java.util.List;

public interface ItemsListener2 {
	void onItemsChanged(List list, boolean first, boolean second, boolean third, boolean fourth);

	void onClear();
}
