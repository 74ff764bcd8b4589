/*
 * Records the end of a search-journey session. reason and sessionDuration are public fields set
 * after construction, and the constructor only forwards its int to the superclass.
 */
package com.facebook.messaging.analytics.search.perf.events.universalsearchjourney;

import com.facebook.messaging.analytics.search.perf.events.SearchPreLoggingEvent;

import java.util.List;

public final class SearchJourneySessionEnd extends SearchPreLoggingEvent {
  public static final List SUPERTYPE_NAMES = SearchPreLoggingEvent.supertypeNameList();

  public String reason;
  /**
   * Because sessionDuration is boxed, it stays null unless a caller assigns it, which sets it
   * apart from a real duration of 0.
   */
  public Integer sessionDuration;

  @Override
  public String getEventClassName() {
    return "com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchJourneySessionEnd";
  }

  @Override
  public String getEventName() {
    return "usj_session_end";
  }

  @Override
  public List getDependencies() {
    return SUPERTYPE_NAMES;
  }

  public SearchJourneySessionEnd(int i) {
    super(i);
  }
}
