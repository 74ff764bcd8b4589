/*
 * Defines a logging event that forwards a mailboxType string and an optional nanosecond time
 * adjustment to PRELoggingEvent. Its supertype list comes from PRELoggingEvent.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreTriggerSyncResnapshotRequestSpan extends PRELoggingEvent {
  /**
   * Taken from PRELoggingEvent.getSupportedClassNames() once, at class initialization, rather than
   * being written out with Arrays.asList.
   */
  public static final List supertypeNames = PRELoggingEvent.getSupportedClassNames();
  
  @Override
  public String getEventClassName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreTriggerSyncResnapshotRequestSpan";
  }
  
  @Override
  public List getSupertypeNames() {
    return supertypeNames;
  }
  
  public MDCoreTriggerSyncResnapshotRequestSpan(
    final String mailboxType,
    final Integer adjustTimeNs
  ) {
    super(mailboxType, adjustTimeNs);
  }
}
