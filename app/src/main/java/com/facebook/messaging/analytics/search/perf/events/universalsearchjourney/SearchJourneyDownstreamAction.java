/*
 * Records a search-journey action taken downstream. The constructor stores an interaction type and
 * an action string in final fields. The overrides return the fixed class name,
 * "usj_downstream_action" and the supertype list, which is built once when the class loads.
 */
package com.facebook.messaging.analytics.search.perf.events.universalsearchjourney;

import app.messaging.InteractionType2;

import com.facebook.messaging.analytics.search.perf.events.SearchPreLoggingEvent;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class SearchJourneyDownstreamAction extends SearchPreLoggingEvent {
  public static final List SUPERTYPE_NAMES = SearchPreLoggingEvent.supertypeNameList();

  public final InteractionType2 interactionType;
  public final String action;

  @NeverInline
  public SearchJourneyDownstreamAction(InteractionType2 interactionType, String str) {
    // Neither argument is checked, so nulls are stored as given, and the superclass always
    // receives 0 here.
    super(0);
    this.interactionType = interactionType;
    this.action = str;
  }

  @Override
  public String getEventClassName() {
    return "com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchJourneyDownstreamAction";
  }

  @Override
  public String getEventName() {
    return "usj_downstream_action";
  }

  @Override
  public List getDependencies() {
    return SUPERTYPE_NAMES;
  }
}
