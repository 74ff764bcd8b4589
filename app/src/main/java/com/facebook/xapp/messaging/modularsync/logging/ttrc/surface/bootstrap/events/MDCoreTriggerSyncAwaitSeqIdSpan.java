/*
 * Defines a logging event for a sync trigger that takes a mailboxType string and an optional
 * nanosecond time adjustment and forwards both unchanged to PRELoggingEvent.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class MDCoreTriggerSyncAwaitSeqIdSpan extends PRELoggingEvent {
  public static final List supertypeNames = Arrays.asList("com.facebook.xapp.messaging.pre.event.PRELoggingEvent");
  
  @Override
  public String getEventClassName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreTriggerSyncAwaitSeqIdSpan";
  }
  
  @Override
  public List getSupertypeNames() {
    return supertypeNames;
  }
  
  public MDCoreTriggerSyncAwaitSeqIdSpan(
    final String mailboxType,
    final Integer adjustTimeNs
  ) {
    // mailboxType occupies the position that other spans in this package fill with a name such as
    // syncManagerName.
    super(mailboxType, adjustTimeNs);
  }
}
