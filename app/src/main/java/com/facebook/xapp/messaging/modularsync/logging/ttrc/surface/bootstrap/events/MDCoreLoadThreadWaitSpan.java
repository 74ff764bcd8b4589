/*
 * Defines a span for the load thread's wait in one sync group. It builds its name from a fixed
 * prefix and syncGroup, and keeps a parent span id next to the id it hands to PRELoggingEvent.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import app.messaging.StringConcat;
import app.messaging.StringTable;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreLoadThreadWaitSpan extends PRELoggingEvent {
  public static final List parentNames = PRELoggingEvent.getSupportedClassNames();
  /**
   * Stored as passed with no check, so a null parent id stays null.
   */
  public final Integer parentId;

  public MDCoreLoadThreadWaitSpan(Integer parentId, Integer id, int syncGroup) {
    // The fixed prefix and syncGroup go to concatStringInt, and the result becomes the name; id
    // reaches the superclass unchanged.
    super(StringConcat.concatStringInt("mdcore/network_fetcher/load_thread_wait_for_authoritative/syncGroup=", syncGroup), id);
    this.parentId = parentId;
  }

  @Override
  public String getEventName() {
    // Returns the StringTable entry at this fixed index instead of a literal.
    return StringTable.getString(280);
  }

  @Override
  public List getClassNames() {
    return parentNames;
  }

}
