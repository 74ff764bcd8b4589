/*
 * Defines a logging event built from an EventBuilder2 that also carries a resultCount. Unlike its
 * siblings, its class name comes from a string table lookup rather than a literal.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import app.messaging.EventBuilder2;
import app.messaging.StringTable11;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreThreadFetchResult extends PRELoggingEvent {
  public static final List supertypeNames = PRELoggingEvent.getSupportedClassNames();
  
  /**
   * Public and not final, so it can be assigned after construction; until then it is null.
   */
  public Integer resultCount;
  
  @Override
  public String getEventClassName() {
    // The name is looked up at index 281 on every call rather than stored.
    return StringTable11.getString(281);
  }
  
  @Override
  public List getSupertypeNames() {
    return supertypeNames;
  }
  
  public MDCoreThreadFetchResult(
    final EventBuilder2 eventBuilder
  ) {
    super(eventBuilder);
  }
}
