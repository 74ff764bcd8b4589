/*
 * Declares callbacks for an empty state and for raw Lists of removed or added items.
 */
package app.messaging;

import java.util.List;

public interface ListChangeListener2 {
	void onEmpty();

	void onItemsRemoved(List list);

	void onItemsAdded(List list);
}
