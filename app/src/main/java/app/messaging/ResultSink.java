/*
 * Receives a MissedCallHandler with two raw ImmutableLists and reports readiness as a boolean.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ResultSink {
	void onItemsFiltered(MissedCallHandler missedCallHandler, ImmutableList first, ImmutableList second);

	boolean isReady();
}
