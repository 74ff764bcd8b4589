/*
 * Builds a PRELoggingEvent keyed by a fixed network-fetcher path followed by the sync group
 * number, and stores the thread id beside the key. Its event name comes from a string-table
 * lookup, not a literal.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import app.messaging.Strings2;
import app.messaging.StringTable11;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreAdaptThreadToGraphqlSpan extends PRELoggingEvent {
  /**
   * Shared by all instances and returned by getClassNames; it is the list PRELoggingEvent itself
   * reports.
   */
  public static final List supertypeNames = PRELoggingEvent.getSupportedClassNames();
  public final Integer threadId;

  @Override
  public String getEventName() {
    return StringTable11.lookupString(276);
  }

  @Override
  public List getClassNames() {
    return supertypeNames;
  }

  /**
   * The id is not part of the key, so two threads in one sync group get the same key and differ
   * only in threadId.
   */
  public MDCoreAdaptThreadToGraphqlSpan(Integer id, Integer timestamp, int syncGroup) {
    super(Strings2.concatStringInt("mdcore/network_fetcher/adapt_thread_to_graphql/syncGroup=", syncGroup), timestamp);
    this.threadId = id;
  }
}
