/*
 * Event that carries a filter type fixed at construction. Unlike the filter-changed event, its
 * filter type is final, so it cannot be reassigned after the event is built.
 */
package com.facebook.xapp.messaging.threadlist.events;

import app.messaging.ComposerEvent3;
import app.messaging.FilterType;

import java.util.List;

public final class OnThreadTypeFilterInit implements ComposerEvent3 {
  public final FilterType filterType;

  public OnThreadTypeFilterInit(final FilterType filterType) {
    this.filterType = filterType;
  }

  @Override
  public final String getEventType() {
    return "com.facebook.xapp.messaging.threadlist.events.OnThreadTypeFilterInit";
  }

  @Override
  public final List getTags() {
    return null;
  }
}
