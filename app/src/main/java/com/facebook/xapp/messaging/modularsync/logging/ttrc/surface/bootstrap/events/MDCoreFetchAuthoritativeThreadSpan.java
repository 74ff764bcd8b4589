/*
 * A span for fetching one thread, keyed by the network-fetcher path, the sync group and an
 * optional attempt number. The thread id is stored separately.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreFetchAuthoritativeThreadSpan extends PRELoggingEvent {
  public static final List supertypeNames = PRELoggingEvent.getSupportedClassNames();
  /**
   * It is final and set only by the constructor.
   */
  public final Integer threadId;

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreFetchAuthoritativeThreadSpan";
  }

  @Override
  public List getClassNames() {
    return supertypeNames;
  }

  public MDCoreFetchAuthoritativeThreadSpan(Integer id, Integer attempt, Integer timestamp, int syncGroup) {
    StringBuilder builder = new StringBuilder("mdcore/network_fetcher/fetch_authoritative_thread/syncGroup=");
    // A null attempt ends the key at the sync group. For syncGroup 5 and attempt 1, the key ends
    // "syncGroup=5_attempt_1".
    if (attempt == null) {
      builder.append(syncGroup);
    } else {
      builder.append(syncGroup);
      builder.append("_attempt_");
      // Appended as an Object, so the Integer's decimal value is written.
      builder.append(attempt);
    }
    super(builder.toString(), timestamp);
    this.threadId = id;
  }
}
