/*
 * Logging event for the start of a range query keyed by sequence id. It carries a request key and
 * int start and end bounds, which the caller sets after construction.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events;

import app.messaging.QplKey;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreMpsRangeWithSeqIdQueryStartEvent extends PRELoggingEvent {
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
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsRangeWithSeqIdQueryStartEvent";
  }

  /**
   * This name goes to PRELoggingEvent and is separate from the constant string that getEventName
   * returns.
   */
  public MDCoreMpsRangeWithSeqIdQueryStartEvent(String name) {
    super(name);
  }
}
