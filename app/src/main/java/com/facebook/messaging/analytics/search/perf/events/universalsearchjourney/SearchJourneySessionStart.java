/*
 * Records the start of a search-journey session. The single public source field starts null and is
 * set by the caller, and the int constructor argument goes unchanged to the superclass.
 */
package com.facebook.messaging.analytics.search.perf.events.universalsearchjourney;

import com.facebook.messaging.analytics.search.perf.events.SearchPreLoggingEvent;

import java.util.List;

public final class SearchJourneySessionStart extends SearchPreLoggingEvent {
  public static final List SUPERTYPE_NAMES = SearchPreLoggingEvent.supertypeNameList();

  public String source;

  @Override
  public String getEventClassName() {
    return "com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchJourneySessionStart";
  }

  @Override
  public String getEventName() {
    return "usj_session_start";
  }

  @Override
  public List getDependencies() {
    return SUPERTYPE_NAMES;
  }

  public SearchJourneySessionStart(int i) {
    super(i);
  }
}
