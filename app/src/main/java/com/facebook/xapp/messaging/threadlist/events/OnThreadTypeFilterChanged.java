/*
 * Event that holds a mutable filter type. It is built with the default constructor, so the filter
 * type stays null until a caller sets it.
 */
package com.facebook.xapp.messaging.threadlist.events;

import app.messaging.ComposerEvent3;
import app.messaging.FilterType;

import java.util.List;

public final class OnThreadTypeFilterChanged implements ComposerEvent3 {
  public FilterType filterType;

  @Override
  public final String getEventType() {
    return "com.facebook.xapp.messaging.threadlist.events.OnThreadTypeFilterChanged";
  }

  @Override
  public final List getTags() {
    return null;
  }
}
