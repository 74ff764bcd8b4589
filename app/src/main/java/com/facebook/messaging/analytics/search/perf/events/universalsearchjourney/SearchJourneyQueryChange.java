/*
 * Records a search-journey change to the query. query and changeCount are public fields that start
 * at null and 0 and are set by the caller after construction. The constructor only forwards its
 * int to the superclass.
 */
package com.facebook.messaging.analytics.search.perf.events.universalsearchjourney;

import com.facebook.messaging.analytics.search.perf.events.SearchPreLoggingEvent;

import java.util.List;

public final class SearchJourneyQueryChange extends SearchPreLoggingEvent {
  public static final List SUPERTYPE_NAMES = SearchPreLoggingEvent.supertypeNameList();

  public String query;
  /**
   * Nothing in this class changes it, so it stays 0 unless a caller assigns it.
   */
  public int changeCount;

  @Override
  public String getEventClassName() {
    return "com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchJourneyQueryChange";
  }

  @Override
  public String getEventName() {
    return "usj_query_change";
  }

  @Override
  public List getDependencies() {
    return SUPERTYPE_NAMES;
  }

  public SearchJourneyQueryChange(int i) {
    super(i);
  }
}
