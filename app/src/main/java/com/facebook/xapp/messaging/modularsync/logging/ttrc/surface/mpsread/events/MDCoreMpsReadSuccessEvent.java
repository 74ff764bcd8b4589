/*
 * Immutable logging event for a successful read. It records the request key, the name of the query
 * and a count, and all of them are set once in the constructor.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events;

import app.messaging.Preconditions2;
import app.messaging.QplKey;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreMpsReadSuccessEvent extends PRELoggingEvent {
  public final int count;
  public final String queryName;
  public final QplKey request;
  public static final List keys = PRELoggingEvent.getSupportedClassNames();

  @Override
  public List getKeys() {
    return keys;
  }

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsReadSuccessEvent";
  }

  /**
   * Unlike the query-start events, every value arrives through this constructor, and the
   * superclass name is fixed rather than supplied by the caller.
   */
  public MDCoreMpsReadSuccessEvent(QplKey qplKey, String queryName, int count) {
    Preconditions2.checkNotNull(qplKey);
    super("mdcore/mps_read_api/success");
    this.request = qplKey;
    this.count = count;
    this.queryName = queryName;
  }
}
