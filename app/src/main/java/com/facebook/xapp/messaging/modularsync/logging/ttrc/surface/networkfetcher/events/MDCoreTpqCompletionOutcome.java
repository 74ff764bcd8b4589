/*
 * Logging event recording a completion outcome as a nullable Integer, which stays null until set.
 * It is built from an EventBuilder2 and takes its name from a string table entry.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.networkfetcher.events;

import app.messaging.EventBuilder2;
import app.messaging.StringTable11;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreTpqCompletionOutcome extends PRELoggingEvent {
  public static final List keys = PRELoggingEvent.getSupportedClassNames();
  public Integer outcome;

  @Override
  public List getKeys() {
    return keys;
  }

  @Override
  public String getEventName() {
    // The name comes from a string table lookup by index, not from a literal as in the read
    // events.
    return StringTable11.getString(283);
  }

  public MDCoreTpqCompletionOutcome(EventBuilder2 builder) {
    super(builder);
  }
}
