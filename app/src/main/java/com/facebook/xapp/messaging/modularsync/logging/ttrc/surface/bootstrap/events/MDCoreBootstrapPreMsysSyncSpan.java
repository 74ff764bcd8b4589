/*
 * A bootstrap span keyed by "mdcore/bootstrap/pre_msys_sync/" followed directly by the session id.
 * Unlike the other bootstrap spans, nothing comes after the id.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import app.messaging.Strings2;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class MDCoreBootstrapPreMsysSyncSpan extends PRELoggingEvent {
  /**
   * The list is fixed-size and returned unchanged by getClassNames.
   */
  public static final List supertypeNames = Arrays.asList(new String[]{"com.facebook.xapp.messaging.pre.event.PRELoggingEvent"});

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreBootstrapPreMsysSyncSpan";
  }

  @Override
  public List getClassNames() {
    return supertypeNames;
  }

  public MDCoreBootstrapPreMsysSyncSpan(String sessionId, Integer timestamp) {
    // For sessionId "s1", the two parts joined are the prefix and "s1"; no suffix is added.
    super(Strings2.concatStrings("mdcore/bootstrap/pre_msys_sync/", sessionId), timestamp);
  }
}
