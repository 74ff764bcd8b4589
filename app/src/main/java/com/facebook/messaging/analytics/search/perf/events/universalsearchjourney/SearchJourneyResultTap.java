/*
 * Records a tap on a search result as a search-journey event. The constructor takes two ids, a
 * source and a position, and stores all four in final fields. It also derives the superclass
 * argument from whether the two ids match. The overrides return the fixed class name,
 * "usj_result_tap" and the shared supertype list.
 */
package com.facebook.messaging.analytics.search.perf.events.universalsearchjourney;

import app.messaging.RuntimeHelpers;

import com.facebook.messaging.analytics.search.perf.events.SearchPreLoggingEvent;

import java.util.List;

public final class SearchJourneyResultTap extends SearchPreLoggingEvent {
  public static final List SUPERTYPE_NAMES = SearchPreLoggingEvent.supertypeNameList();

  public final String primaryId;
  public final String secondaryId;
  public final int position;
  public final String source;

  /**
   * The argument order is (primaryId, secondaryId, source, position), which differs from the order
   * in which the fields are declared.
   */
  public SearchJourneyResultTap(String str, String str2, String str3, int i) {
    // The superclass receives 1 when RuntimeHelpers.areEqual finds the two ids equal and 0
    // otherwise. For example, ("u1", "u1", "src", 3) passes 1, while ("u1", "u2", "src", 3) passes
    // 0.
    super(RuntimeHelpers.areEqual(str, str2) ? 1 : 0);
    this.primaryId = str;
    this.secondaryId = str2;
    this.position = i;
    this.source = str3;
  }

  @Override
  public String getEventClassName() {
    return "com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchJourneyResultTap";
  }

  @Override
  public String getEventName() {
    return "usj_result_tap";
  }

  @Override
  public List getDependencies() {
    return SUPERTYPE_NAMES;
  }
}
