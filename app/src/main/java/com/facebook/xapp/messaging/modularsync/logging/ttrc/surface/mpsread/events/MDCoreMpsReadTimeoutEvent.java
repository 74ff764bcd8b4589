/*
 * Logging event for a read that timed out. The request key and the timeout in milliseconds are
 * mutable public fields that the caller assigns after construction.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events;

import app.messaging.QplKey;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreMpsReadTimeoutEvent extends PRELoggingEvent {
  public QplKey request;
  /**
   * Stays 0 unless the caller assigns it.
   */
  public long timeoutMs;
  public static final List keys = PRELoggingEvent.getSupportedClassNames();

  @Override
  public List getKeys() {
    return keys;
  }

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsReadTimeoutEvent";
  }

  public MDCoreMpsReadTimeoutEvent(String name) {
    super(name);
  }
}
