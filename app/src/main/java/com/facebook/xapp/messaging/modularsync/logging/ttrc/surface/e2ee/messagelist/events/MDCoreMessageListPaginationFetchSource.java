/*
 * Defines a logging event with the fixed name "mdcore/messagelist/pagination_fetch_source" that
 * records where a page fetch for one thread came from: a source type code, the thread key, the
 * cursor and whether the server was used.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.messagelist.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreMessageListPaginationFetchSource extends PRELoggingEvent {
  public static final List supertypeNames = PRELoggingEvent.getSupportedClassNames();
  
  /**
   * Stored exactly as passed, so it may be null.
   */
  public final String cursor;
  
  public final boolean fetchFromServer;
  
  public final int fetchSourceType;
  
  public final String threadKey;
  
  @Override
  public String getEventClassName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.messagelist.events.MDCoreMessageListPaginationFetchSource";
  }
  
  @Override
  public List getSupertypeNames() {
    return supertypeNames;
  }
  
  /**
   * The parameter order differs from the order of assignment below. cursor and threadKey are both
   * Strings, so passing them in the wrong order still compiles.
   */
  public MDCoreMessageListPaginationFetchSource(
    final int fetchSourceType,
    final String threadKey,
    final String cursor,
    final boolean fetchFromServer
  ) {
    // The one-argument superclass constructor is used, so this event carries no time adjustment.
    super("mdcore/messagelist/pagination_fetch_source");
    this.fetchSourceType = fetchSourceType;
    this.fetchFromServer = fetchFromServer;
    this.cursor = cursor;
    this.threadKey = threadKey;
  }
}
