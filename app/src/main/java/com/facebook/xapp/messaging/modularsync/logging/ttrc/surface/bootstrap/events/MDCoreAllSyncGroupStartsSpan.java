/*
 * A bootstrap span keyed like the creates span but ending in "_all_sync_group_starts", so the two
 * spans for one session have different keys.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import app.messaging.Strings2;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class MDCoreAllSyncGroupStartsSpan extends PRELoggingEvent {
  /**
   * This list holds only the PRELoggingEvent name and cannot be resized.
   */
  public static final List supertypeNames = Arrays.asList(new String[]{"com.facebook.xapp.messaging.pre.event.PRELoggingEvent"});

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreAllSyncGroupStartsSpan";
  }

  @Override
  public List getClassNames() {
    return supertypeNames;
  }

  /**
   * No null check is made on sessionId before it is concatenated.
   */
  public MDCoreAllSyncGroupStartsSpan(String sessionId, Integer timestamp) {
    super(Strings2.concatThreeStrings("mdcore/bootstrap/", sessionId, "_all_sync_group_starts"), timestamp);
  }
}
