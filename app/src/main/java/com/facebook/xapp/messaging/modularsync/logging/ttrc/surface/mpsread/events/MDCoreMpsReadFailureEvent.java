/*
 * Immutable logging event for a failed read, built in a single constructor call that fixes the
 * logged name. It stores the request key, the failure reason, the detail text and a flag for
 * whether a retry is possible, all as given.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events;

import app.messaging.Preconditions2;
import app.messaging.QplKey;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreMpsReadFailureEvent extends PRELoggingEvent {
  public static final List keys = PRELoggingEvent.getSupportedClassNames();
  /**
   * All payload fields are final, so the values set by the constructor cannot change afterward.
   */
  public final String detail;
  public final String reason;
  public final QplKey request;
  public final boolean retryable;

  @Override
  public List getKeys() {
    return keys;
  }

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsReadFailureEvent";
  }

  public MDCoreMpsReadFailureEvent(QplKey qplKey, String reason, String detail, boolean retryable) {
    // The key check runs first, before the superclass constructor and before any field is
    // assigned.
    Preconditions2.checkNotNull(qplKey);
    super("mdcore/mps_read_api/failure");
    this.request = qplKey;
    this.retryable = retryable;
    this.reason = reason;
    this.detail = detail;
  }
}
