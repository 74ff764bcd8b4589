/*
 * Defines a logging event whose name is built when it is constructed, from a fixed
 * "mdcore/bootstrap/" prefix, the caller's sync manager name and a fixed "_sync_manager_create"
 * suffix.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import app.messaging.Strings2;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class MDCoreSyncManagerCreateSpan extends PRELoggingEvent {
  /**
   * Arrays.asList gives a fixed-size list, and getSupertypeNames hands out this single static
   * instance to every event of the class.
   */
  public static final List supertypeNames = Arrays.asList("com.facebook.xapp.messaging.pre.event.PRELoggingEvent");
  
  @Override
  public String getEventClassName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreSyncManagerCreateSpan";
  }
  
  @Override
  public List getSupertypeNames() {
    return supertypeNames;
  }
  
  public MDCoreSyncManagerCreateSpan(
    final String syncManagerName,
    final Integer adjustTimeNs
  ) {
    // The three pieces go to Strings2.concatThreeStrings in prefix, name, suffix order, and
    // adjustTimeNs is forwarded unchanged.
    super(Strings2.concatThreeStrings("mdcore/bootstrap/", syncManagerName, "_sync_manager_create"), adjustTimeNs);
  }
}
