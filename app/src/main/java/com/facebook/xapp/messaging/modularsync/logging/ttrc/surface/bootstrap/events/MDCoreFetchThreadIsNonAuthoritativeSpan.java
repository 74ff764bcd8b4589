/*
 * Builds a span keyed by a fixed network-fetcher path followed by the sync group, and stores the
 * thread id apart from the key. Its event name comes from a string-table lookup.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import app.messaging.Strings2;
import app.messaging.StringTable11;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreFetchThreadIsNonAuthoritativeSpan extends PRELoggingEvent {
  public static final List supertypeNames = PRELoggingEvent.getSupportedClassNames();
  /**
   * It is final, set once in the constructor and never part of the key.
   */
  public final Integer threadId;

  @Override
  public String getEventName() {
    return StringTable11.lookupString(277);
  }

  @Override
  public List getClassNames() {
    return supertypeNames;
  }

  /**
   * Threads in the same sync group share one key and are told apart only by threadId.
   */
  public MDCoreFetchThreadIsNonAuthoritativeSpan(Integer id, Integer timestamp, int syncGroup) {
    super(Strings2.concatStringInt("mdcore/network_fetcher/fetch_thread_is_non_authoritative/syncGroup=", syncGroup), timestamp);
    this.threadId = id;
  }
}
