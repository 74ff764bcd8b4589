/*
 * Logging event for the start of a point-list query. The caller passes the logged name to the
 * constructor, then sets the request key and count on the public fields.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events;

import app.messaging.QplKey;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreMpsPointListQueryStartEvent extends PRELoggingEvent {
  public int count;
  public QplKey request;
  /**
   * Computed once when the class loads, so every instance's getKeys returns this same list.
   */
  public static final List keys = PRELoggingEvent.getSupportedClassNames();

  @Override
  public List getKeys() {
    return keys;
  }

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsPointListQueryStartEvent";
  }

  public MDCoreMpsPointListQueryStartEvent(String name) {
    super(name);
  }
}
