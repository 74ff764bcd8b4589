/*
 * A pass-through span keyed by session id that inherits getEventName and getClassNames, because it
 * overrides neither.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class MDCoreEnqueuePopulateMutationsFromDiskSpan extends PRELoggingEvent {
  /**
   * Arrays.asList makes this list fixed-size.
   */
  public static final List supertypeNames = Arrays.asList(new String[]{"com.facebook.xapp.messaging.pre.event.PRELoggingEvent"});

  public MDCoreEnqueuePopulateMutationsFromDiskSpan(String sessionId, Integer timestamp) {
    super(sessionId, timestamp);
  }
}
