/*
 * Logging event recording the outcome of a load-thread wait as a nullable Integer, so an unset
 * outcome can be told apart from zero. It is built from an EventBuilder2 and takes its name from a
 * string table entry.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.networkfetcher.events;

import app.messaging.EventBuilder2;
import app.messaging.StringTable11;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreLoadThreadWaitOutcome extends PRELoggingEvent {
  public static final List keys = PRELoggingEvent.getSupportedClassNames();
  public Integer waitOutcome;

  @Override
  public List getKeys() {
    return keys;
  }

  @Override
  public String getEventName() {
    return StringTable11.getString(282);
  }

  public MDCoreLoadThreadWaitOutcome(EventBuilder2 builder) {
    super(builder);
  }
}
