/*
 * Defines a span for initialising the snapshot waiter. Name and id reach PRELoggingEvent
 * unchanged, and the event name is a literal of the qualified class name.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class MDCoreSnapshotWaiterInitSpan extends PRELoggingEvent {
  /**
   * Created once at class load; getClassNames returns this same instance each time.
   */
  public static final List parentNames = Arrays.asList(new String[]{"com.facebook.xapp.messaging.pre.event.PRELoggingEvent"});

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreSnapshotWaiterInitSpan";
  }

  @Override
  public List getClassNames() {
    return parentNames;
  }

  public MDCoreSnapshotWaiterInitSpan(String str, Integer num) {
    super(str, num);
  }

}
