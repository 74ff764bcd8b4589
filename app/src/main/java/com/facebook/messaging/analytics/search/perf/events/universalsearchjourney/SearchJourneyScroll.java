/*
 * Records a scroll in search results as a search-journey event. position, isEnd, isFromTop and
 * depth are public fields that callers set after construction. The constructor forwards its int to
 * the superclass.
 */
package com.facebook.messaging.analytics.search.perf.events.universalsearchjourney;

import com.facebook.messaging.analytics.search.perf.events.SearchPreLoggingEvent;

import java.util.List;

public final class SearchJourneyScroll extends SearchPreLoggingEvent {
  public static final List SUPERTYPE_NAMES = SearchPreLoggingEvent.supertypeNameList();

  public int position;
  public boolean isEnd;
  public boolean isFromTop;
  /**
   * Because depth is boxed, it can stay null when unknown, while position defaults to 0 and the
   * two flags default to false.
   */
  public Integer depth;

  @Override
  public String getEventClassName() {
    return "com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchJourneyScroll";
  }

  @Override
  public String getEventName() {
    return "usj_scroll";
  }

  @Override
  public List getDependencies() {
    return SUPERTYPE_NAMES;
  }

  public SearchJourneyScroll(int i) {
    super(i);
  }
}
