/*
 * A result event built from an EventBuilder2 rather than from a key and timestamp. It adds no
 * fields and uses its fully qualified class name as its event name.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import app.messaging.EventBuilder2;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class MDCoreAppModelDeserializeResult extends PRELoggingEvent {
  public static final List supertypeNames = Arrays.asList(new String[]{"com.facebook.xapp.messaging.pre.event.PRELoggingEvent"});

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreAppModelDeserializeResult";
  }

  @Override
  public List getClassNames() {
    return supertypeNames;
  }

  /**
   * The builder goes straight to the superclass; this class reads nothing from it.
   */
  public MDCoreAppModelDeserializeResult(EventBuilder2 builder) {
    super(builder);
  }
}
