/*
 * A builder-constructed outcome event with a mutable outcome code. Its event name comes from a
 * string-table lookup.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import app.messaging.StringTable11;
import app.messaging.EventBuilder2;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreHandleMissingAuthThreadOutcome extends PRELoggingEvent {
  public static final List supertypeNames = PRELoggingEvent.getSupportedClassNames();
  /**
   * The constructor does not set this field, so it stays null until a caller assigns it.
   */
  public Integer outcomeCode;

  @Override
  public String getEventName() {
    return StringTable11.lookupString(278);
  }

  @Override
  public List getClassNames() {
    return supertypeNames;
  }

  /**
   * The builder goes straight to PRELoggingEvent.
   */
  public MDCoreHandleMissingAuthThreadOutcome(EventBuilder2 builder) {
    super(builder);
  }
}
