/*
 * Defines a logging event built by passing the caller's ttoLogger string and an optional
 * nanosecond time adjustment unchanged to PRELoggingEvent. The event adds no fields of its own.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class MDCoreTTOLoggerCreateSpan extends PRELoggingEvent {
  public static final List supertypeNames = Arrays.asList("com.facebook.xapp.messaging.pre.event.PRELoggingEvent");
  
  @Override
  public String getEventClassName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreTTOLoggerCreateSpan";
  }
  
  @Override
  public List getSupertypeNames() {
    return supertypeNames;
  }
  
  public MDCoreTTOLoggerCreateSpan(
    final String ttoLogger,
    final Integer adjustTimeNs
  ) {
    // The argument order matches the other two-argument spans in this package: the string first,
    // then the Integer adjustment, which may be null.
    super(ttoLogger, adjustTimeNs);
  }
}
