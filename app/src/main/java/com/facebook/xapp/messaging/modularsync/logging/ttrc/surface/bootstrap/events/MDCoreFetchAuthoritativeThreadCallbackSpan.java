/*
 * A span for a thread-fetch callback, keyed by sync group plus the attempt number when one is
 * given. The thread id is kept in a field, not in the key.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreFetchAuthoritativeThreadCallbackSpan extends PRELoggingEvent {
  public static final List supertypeNames = PRELoggingEvent.getSupportedClassNames();
  public final Integer threadId;

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreFetchAuthoritativeThreadCallbackSpan";
  }

  @Override
  public List getClassNames() {
    return supertypeNames;
  }

  public MDCoreFetchAuthoritativeThreadCallbackSpan(Integer id, Integer attempt, Integer timestamp, int syncGroup) {
    // This prefix reads "networkfetcher" with no underscore, unlike the prefix of the non-callback
    // fetch span.
    StringBuilder builder = new StringBuilder("mdcore/networkfetcher/fetch_authoritative_thread_callback/syncGroup=");
    // With syncGroup 3 and attempt 2, the key ends "syncGroup=3_attempt_2"; with a null attempt it
    // ends "syncGroup=3".
    if (attempt == null) {
      builder.append(syncGroup);
    } else {
      builder.append(syncGroup);
      builder.append("_attempt_");
      // StringBuilder.append(Object) writes the Integer's decimal value.
      builder.append(attempt);
    }
    super(builder.toString(), timestamp);
    // This is set after the key is built, and the id never appears in the key.
    this.threadId = id;
  }
}
