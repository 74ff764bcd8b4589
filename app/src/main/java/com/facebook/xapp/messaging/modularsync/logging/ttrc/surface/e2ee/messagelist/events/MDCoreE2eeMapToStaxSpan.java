/*
 * Defines a logging event with the fixed name "mdcore/e2ee/subscription/map_to_stax" that carries
 * a message count and forwards an optional nanosecond time adjustment to PRELoggingEvent.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.messagelist.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreE2eeMapToStaxSpan extends PRELoggingEvent {
  public static final List supertypeNames = PRELoggingEvent.getSupportedClassNames();
  
  public final int messageCount;
  
  @Override
  public String getEventClassName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.messagelist.events.MDCoreE2eeMapToStaxSpan";
  }
  
  @Override
  public List getSupertypeNames() {
    return supertypeNames;
  }
  
  /**
   * For example, a call with (null, 12) logs no time adjustment and stores 12 in messageCount.
   */
  public MDCoreE2eeMapToStaxSpan(
    final Integer adjustTimeNs,
    final int messageCount
  ) {
    super("mdcore/e2ee/subscription/map_to_stax", adjustTimeNs);
    this.messageCount = messageCount;
  }
}
