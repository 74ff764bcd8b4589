/*
 * Builds a span keyed by a fixed network-fetcher path followed by the sync group, stores the
 * thread id, and uses its fully qualified class name as its event name.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import app.messaging.Strings2;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreLoadThreadSpan extends PRELoggingEvent {
  public static final List supertypeNames = PRELoggingEvent.getSupportedClassNames();
  /**
   * It is final and set only in the constructor.
   */
  public final Integer threadId;

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreLoadThreadSpan";
  }

  @Override
  public List getClassNames() {
    return supertypeNames;
  }

  /**
   * The id is kept out of the key, so every thread in one sync group shares a key and only
   * threadId differs.
   */
  public MDCoreLoadThreadSpan(Integer id, Integer timestamp, int syncGroup) {
    super(Strings2.concatStringInt("mdcore/network_fetcher/load_thread/syncGroup=", syncGroup), timestamp);
    this.threadId = id;
  }
}
