/*
 * A builder-constructed result event that overrides neither getEventName nor getClassNames, so
 * both come from PRELoggingEvent.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import app.messaging.EventBuilder2;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreEagerMessageHydrationResult extends PRELoggingEvent {
  /**
   * Filled from PRELoggingEvent.getSupportedClassNames when the class loads.
   */
  public static final List supertypeNames = PRELoggingEvent.getSupportedClassNames();

  public MDCoreEagerMessageHydrationResult(EventBuilder2 eventBuilder) {
    super(eventBuilder);
  }
}
