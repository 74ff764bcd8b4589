package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Filters a raw ImmutableList under a MissedCallHandler, accepts a list through onItemsFiltered
 * and reports readiness as a boolean.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (false when it gives none; a stage that filters in none of
 * these ways leaves the list as it is).
 */
public interface SearchStage {
	default boolean isReady() { return isEnabled(); }
	default boolean isEnabled() { return false; }
	default ImmutableList filterItems(MissedCallHandler missedCallHandler, ImmutableList immutableList) { return filter(missedCallHandler, immutableList); }
	default ImmutableList filter(MissedCallHandler missedCallHandler, ImmutableList immutableList) { return immutableList; }
	default void onItemsFiltered(MissedCallHandler missedCallHandler, ImmutableList immutableList) { commit(missedCallHandler, immutableList); }
	default void commit(MissedCallHandler missedCallHandler, ImmutableList immutableList) { }
}
