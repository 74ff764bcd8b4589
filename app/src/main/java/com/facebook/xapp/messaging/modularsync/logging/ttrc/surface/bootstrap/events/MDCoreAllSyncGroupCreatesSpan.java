/*
 * A bootstrap span whose key puts the session id between the "mdcore/bootstrap/" prefix and the
 * "_all_sync_group_creates" suffix. Its event name is its own fully qualified class name.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import app.messaging.Strings2;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class MDCoreAllSyncGroupCreatesSpan extends PRELoggingEvent {
  /**
   * Arrays.asList returns a fixed-size list, so adding or removing entries throws
   * UnsupportedOperationException.
   */
  public static final List supertypeNames = Arrays.asList(new String[]{"com.facebook.xapp.messaging.pre.event.PRELoggingEvent"});

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreAllSyncGroupCreatesSpan";
  }

  @Override
  public List getClassNames() {
    return supertypeNames;
  }

  /**
   * The key depends only on sessionId, so every instance for one session shares it.
   */
  public MDCoreAllSyncGroupCreatesSpan(String sessionId, Integer timestamp) {
    super(Strings2.concatThreeStrings("mdcore/bootstrap/", sessionId, "_all_sync_group_creates"), timestamp);
  }
}
