/*
 * Defines a logging event with the fixed name
 * "mdcore/e2ee/subscription/compute_message_list_result" that records a result count. It also
 * accepts an optional nanosecond time adjustment for PRELoggingEvent.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.messagelist.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreE2eeComputeMessageListResultSpan extends PRELoggingEvent {
  public static final List supertypeNames = PRELoggingEvent.getSupportedClassNames();
  
  public final int resultCount;
  
  @Override
  public String getEventClassName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.messagelist.events.MDCoreE2eeComputeMessageListResultSpan";
  }
  
  @Override
  public List getSupertypeNames() {
    return supertypeNames;
  }
  
  /**
   * adjustTimeNs comes first here and resultCount second, the reverse of the
   * string-plus-adjustment spans. Swapping arguments at call sites would not compile only when the
   * Integer is null.
   */
  public MDCoreE2eeComputeMessageListResultSpan(
    final Integer adjustTimeNs,
    final int resultCount
  ) {
    super("mdcore/e2ee/subscription/compute_message_list_result", adjustTimeNs);
    this.resultCount = resultCount;
  }
}
