/*
 * Builds a span keyed by a fixed network-fetcher path followed by the sync group, and keeps the
 * thread id as a separate field. Its event name comes from a string-table lookup.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import app.messaging.Strings2;
import app.messaging.StringTable11;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreHandleMissingAuthThreadSpan extends PRELoggingEvent {
  public static final List supertypeNames = PRELoggingEvent.getSupportedClassNames();
  /**
   * It is final and never appears in the key.
   */
  public final Integer threadId;

  @Override
  public String getEventName() {
    return StringTable11.lookupString(279);
  }

  @Override
  public List getClassNames() {
    return supertypeNames;
  }

  /**
   * The key depends only on syncGroup, not on id.
   */
  public MDCoreHandleMissingAuthThreadSpan(Integer id, Integer timestamp, int syncGroup) {
    super(Strings2.concatStringInt("mdcore/network_fetcher/handle_missing_auth_thread/syncGroup=", syncGroup), timestamp);
    this.threadId = id;
  }
}
