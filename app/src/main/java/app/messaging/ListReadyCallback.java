/*
 * Declares a callback that is handed one raw ImmutableList, so element types go unchecked.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ListReadyCallback {
	void onListReady(ImmutableList immutableList);
}
