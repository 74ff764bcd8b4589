/*
 * Defines a logging event with the fixed name "mdcore/e2ee/datasource/init" that records a data
 * source type and a thread count. It forwards an optional nanosecond time adjustment to
 * PRELoggingEvent.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.messagelist.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreE2eeMessageListDataSourceInit extends PRELoggingEvent {
  public static final List supertypeNames = PRELoggingEvent.getSupportedClassNames();
  
  public final int dataSourceType;
  
  /**
   * Boxed, so unlike dataSourceType it may hold null when the caller has no count.
   */
  public final Integer threadCount;
  
  @Override
  public String getEventClassName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.messagelist.events.MDCoreE2eeMessageListDataSourceInit";
  }
  
  @Override
  public List getSupertypeNames() {
    return supertypeNames;
  }
  
  /**
   * The parameter order (threadCount, adjustTimeNs, dataSourceType) differs from the field order,
   * and both Integer parameters accept null, so swapping the first two still compiles.
   */
  public MDCoreE2eeMessageListDataSourceInit(
    final Integer threadCount,
    final Integer adjustTimeNs,
    final int dataSourceType
  ) {
    super("mdcore/e2ee/datasource/init", adjustTimeNs);
    this.dataSourceType = dataSourceType;
    this.threadCount = threadCount;
  }
}
