/*
 * Declares a callback that is handed one raw ImmutableList of items.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemsLoadedCallback {
	void onItemsLoaded(ImmutableList immutableList);
}
