/*
 * Logging event for the start of a range query. It carries a request key plus start and end
 * bounds, and the caller assigns all three after construction.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events;

import app.messaging.QplKey;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreMpsRangeQueryStartEvent extends PRELoggingEvent {
  public int rangeEnd;
  public int rangeStart;
  public QplKey request;
  public static final List keys = PRELoggingEvent.getSupportedClassNames();

  @Override
  public List getKeys() {
    return keys;
  }

  @Override
  public String getEventName() {
    // Returns the fully qualified class name as a literal, so the result stays the same whatever
    // name was passed to the constructor.
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsRangeQueryStartEvent";
  }

  public MDCoreMpsRangeQueryStartEvent(String name) {
    super(name);
  }
}
