package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Filters a raw ImmutableList under a MissedCallHandler, accepts a list through onItemsFiltered
 * and reports readiness as a boolean.
 */
public interface SearchStage {
	boolean isReady();
	ImmutableList filterItems(MissedCallHandler missedCallHandler, ImmutableList immutableList);
	void onItemsFiltered(MissedCallHandler missedCallHandler, ImmutableList immutableList);
}
