/*
 * Defines a span for the snapshot waiter's wait that forwards name and id to PRELoggingEvent. It
 * takes its class-name list from the superclass rather than building one.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreSnapshotWaiterWaitSpan extends PRELoggingEvent {
  /**
   * Evaluated once at class initialisation, so later results of getSupportedClassNames are not
   * picked up here.
   */
  public static final List parentNames = PRELoggingEvent.getSupportedClassNames();

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreSnapshotWaiterWaitSpan";
  }

  @Override
  public List getClassNames() {
    return parentNames;
  }

  public MDCoreSnapshotWaiterWaitSpan(String str, Integer num) {
    super(str, num);
  }

}
