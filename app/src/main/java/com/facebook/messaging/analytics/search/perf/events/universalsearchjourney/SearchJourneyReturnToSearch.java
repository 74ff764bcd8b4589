/*
 * Records a return to search as a search-journey event. A single public origin field, null until a
 * caller sets it, carries the detail. The constructor only passes its int to the superclass.
 */
package com.facebook.messaging.analytics.search.perf.events.universalsearchjourney;

import com.facebook.messaging.analytics.search.perf.events.SearchPreLoggingEvent;

import java.util.List;

public final class SearchJourneyReturnToSearch extends SearchPreLoggingEvent {
  public static final List SUPERTYPE_NAMES = SearchPreLoggingEvent.supertypeNameList();

  public String origin;

  @Override
  public String getEventClassName() {
    return "com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchJourneyReturnToSearch";
  }

  @Override
  public String getEventName() {
    return "usj_return_to_search";
  }

  @Override
  public List getDependencies() {
    return SUPERTYPE_NAMES;
  }

  public SearchJourneyReturnToSearch(int i) {
    super(i);
  }
}
