/*
 * Records a search-journey tap on a filter. filterName and filterValue are public mutable fields
 * that start null, so callers fill them after construction. The constructor only forwards its int
 * to the superclass.
 */
package com.facebook.messaging.analytics.search.perf.events.universalsearchjourney;

import com.facebook.messaging.analytics.search.perf.events.SearchPreLoggingEvent;

import java.util.List;

public final class SearchJourneyFilterTap extends SearchPreLoggingEvent {
  public static final List SUPERTYPE_NAMES = SearchPreLoggingEvent.supertypeNameList();

  public String filterName;
  public String filterValue;

  @Override
  public String getEventClassName() {
    return "com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchJourneyFilterTap";
  }

  @Override
  public String getEventName() {
    return "usj_filter_tap";
  }

  @Override
  public List getDependencies() {
    // Returns the same static list object on every call, so a caller that changes it changes it
    // for every instance.
    return SUPERTYPE_NAMES;
  }

  public SearchJourneyFilterTap(int i) {
    super(i);
  }
}
