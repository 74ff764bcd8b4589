/*
 * Records that search results were rendered, as a search-journey event. The constructor keeps the
 * given result list and query id in final fields and always passes 0 to the superclass. The
 * overrides report the fixed class name, "usj_results_rendered" and the supertype list.
 */
package com.facebook.messaging.analytics.search.perf.events.universalsearchjourney;

import com.facebook.messaging.analytics.search.perf.events.SearchPreLoggingEvent;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SearchResultsRendered extends SearchPreLoggingEvent {
  public static final List SUPERTYPE_NAMES = SearchPreLoggingEvent.supertypeNameList();

  public final ImmutableList results;
  public final String queryId;

  public SearchResultsRendered(ImmutableList immutableList, String str) {
    super(0);
    // The list is stored exactly as passed, with no null check here, and readers share that
    // instance.
    this.results = immutableList;
    this.queryId = str;
  }

  @Override
  public String getEventClassName() {
    return "com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchResultsRendered";
  }

  @Override
  public String getEventName() {
    return "usj_results_rendered";
  }

  @Override
  public List getDependencies() {
    return SUPERTYPE_NAMES;
  }
}
