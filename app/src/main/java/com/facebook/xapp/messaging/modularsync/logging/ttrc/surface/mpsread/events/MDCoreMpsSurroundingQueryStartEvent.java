/*
 * Logging event for the start of a surrounding query. It carries a request key and a count, which
 * the caller sets on public fields after passing the logged name to the constructor.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events;

import app.messaging.QplKey;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreMpsSurroundingQueryStartEvent extends PRELoggingEvent {
  /**
   * Defaults to 0 until assigned.
   */
  public int count;
  public QplKey request;
  public static final List keys = PRELoggingEvent.getSupportedClassNames();

  @Override
  public List getKeys() {
    return keys;
  }

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsSurroundingQueryStartEvent";
  }

  public MDCoreMpsSurroundingQueryStartEvent(String name) {
    super(name);
  }
}
