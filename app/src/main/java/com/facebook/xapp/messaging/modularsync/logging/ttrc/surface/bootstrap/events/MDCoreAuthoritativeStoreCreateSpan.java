/*
 * A bootstrap span keyed as "mdcore/bootstrap/" plus the session id plus
 * "_authoritative_store_create". It rejects a null session id before building that key.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import app.messaging.Preconditions2;
import app.messaging.Strings2;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class MDCoreAuthoritativeStoreCreateSpan extends PRELoggingEvent {
  /**
   * The list is fixed-size and names only PRELoggingEvent; getClassNames returns this same object
   * every time.
   */
  public static final List supertypeNames = Arrays.asList(new String[]{"com.facebook.xapp.messaging.pre.event.PRELoggingEvent"});

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreAuthoritativeStoreCreateSpan";
  }

  @Override
  public List getClassNames() {
    return supertypeNames;
  }

  public MDCoreAuthoritativeStoreCreateSpan(String sessionId, Integer timestamp) {
    // This check runs first, so a null sessionId is rejected before any concatenation happens.
    Preconditions2.checkNotNullParameter(sessionId, 0);
    super(Strings2.concatThreeStrings("mdcore/bootstrap/", sessionId, "_authoritative_store_create"), timestamp);
  }
}
