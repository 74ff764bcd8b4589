/*
 * Records a back action from a search surface. The public surface field is set after construction,
 * and the int argument goes to the superclass. The event name is "surface_back", which has no
 * "usj_" prefix.
 */
package com.facebook.messaging.analytics.search.perf.events.universalsearchjourney;

import com.facebook.messaging.analytics.search.perf.events.SearchPreLoggingEvent;

import java.util.List;

public final class SearchSurfaceBack extends SearchPreLoggingEvent {
  public static final List SUPERTYPE_NAMES = SearchPreLoggingEvent.supertypeNameList();

  public String surface;

  @Override
  public String getEventClassName() {
    return "com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchSurfaceBack";
  }

  @Override
  public String getEventName() {
    return "surface_back";
  }

  @Override
  public List getDependencies() {
    return SUPERTYPE_NAMES;
  }

  public SearchSurfaceBack(int i) {
    super(i);
  }
}
