/*
 * Records a tap on a call to action as a search-journey event. The constructor stores one final
 * ctaId, and the overrides return the fixed class name, the event name "cta_tap" and the shared
 * supertype list as dependencies.
 */
package com.facebook.messaging.analytics.search.perf.events.universalsearchjourney;

import com.facebook.messaging.analytics.search.perf.events.SearchPreLoggingEvent;

import java.util.List;

public final class SearchCtaTap extends SearchPreLoggingEvent {
  public static final List SUPERTYPE_NAMES = SearchPreLoggingEvent.supertypeNameList();

  public final String ctaId;

  public SearchCtaTap(String str) {
    // The superclass receives 0 whatever id is given, and the id is stored without checks, so null
    // passes through.
    super(0);
    this.ctaId = str;
  }

  @Override
  public String getEventClassName() {
    return "com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchCtaTap";
  }

  @Override
  public String getEventName() {
    return "cta_tap";
  }

  @Override
  public List getDependencies() {
    return SUPERTYPE_NAMES;
  }
}
