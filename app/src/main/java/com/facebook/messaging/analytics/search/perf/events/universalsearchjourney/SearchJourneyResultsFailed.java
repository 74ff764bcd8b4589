/*
 * Records that search results failed to load as a search-journey event. Its five public fields
 * start as false or null and are filled in by callers after construction. The constructor only
 * forwards its int to the superclass.
 */
package com.facebook.messaging.analytics.search.perf.events.universalsearchjourney;

import com.facebook.messaging.analytics.search.perf.events.SearchPreLoggingEvent;

import java.util.List;

public final class SearchJourneyResultsFailed extends SearchPreLoggingEvent {
  public static final List SUPERTYPE_NAMES = SearchPreLoggingEvent.supertypeNameList();

  /**
   * The three booleans start false and the two strings start null, so an event that is never
   * filled in reports no cache, no retry and no error text.
   */
  public boolean isOffline;
  public boolean hasCache;
  public String errorMessage;
  public boolean wasRetried;
  public String errorCode;

  @Override
  public String getEventClassName() {
    return "com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchJourneyResultsFailed";
  }

  @Override
  public String getEventName() {
    return "usj_search_results_failed";
  }

  @Override
  public List getDependencies() {
    return SUPERTYPE_NAMES;
  }

  public SearchJourneyResultsFailed(int i) {
    super(i);
  }
}
