/*
 * Logging event for the start of a single point query. The caller passes the logged name to the
 * constructor and then fills in the request key field.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events;

import app.messaging.QplKey;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreMpsPointQueryStartEvent extends PRELoggingEvent {
  public QplKey request;
  /**
   * Shared by every instance, so getKeys hands back this one list instead of building one per
   * call.
   */
  public static final List keys = PRELoggingEvent.getSupportedClassNames();

  @Override
  public List getKeys() {
    return keys;
  }

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsPointQueryStartEvent";
  }

  public MDCoreMpsPointQueryStartEvent(String name) {
    super(name);
  }
}
