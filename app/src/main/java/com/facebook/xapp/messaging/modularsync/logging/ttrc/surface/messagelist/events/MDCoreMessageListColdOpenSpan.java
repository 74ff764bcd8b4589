/*
 * Logging event built through EventBuilder2 with a fixed name, a start or end suffix taken from
 * the marker status and, for the end marker only, three boolean attributes taken from the
 * constructor arguments.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.messagelist.events;

import app.messaging.EventBuilder2;
import app.messaging.LazyMode;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreMessageListColdOpenSpan extends PRELoggingEvent {
  public static final List allowedKeys;
  public final int index;
  
  public MDCoreMessageListColdOpenSpan(Boolean localThreadExists, Integer markerStatus, int index, boolean initialAnchoredMessageIdIsNull, boolean threadSnapshotTriggered) {
    super(createBuilder(localThreadExists, markerStatus, initialAnchoredMessageIdIsNull, threadSnapshotTriggered));
    this.index = index;
  }
  
  /**
   * The suffix depends only on whether the status is nonzero, but the attributes are added only
   * when the status matches LazyMode.END, so a nonzero status other than END gets "_end" with no
   * attributes.
   */
  private static EventBuilder2 createBuilder(Boolean localThreadExists, Integer markerStatusInt, boolean initialAnchoredMessageIdIsNull, boolean threadSnapshotTriggered) {
    EventBuilder2 eventBuilder = new EventBuilder2();
    eventBuilder.name = "mdcore/repository/message_list_cold_open";
    eventBuilder.suffix = (markerStatusInt.intValue() != 0) ? "_end" : "_start";
    if (markerStatusInt == LazyMode.END) {
      eventBuilder.putBoolean("initial_anchored_message_id_is_null", initialAnchoredMessageIdIsNull);
      // A null localThreadExists leaves the key out entirely rather than logging false, and it
      // keeps the null value from being unboxed.
      if (localThreadExists != null) {
        eventBuilder.putBoolean("local_thread_exists", localThreadExists);
      }
      eventBuilder.putBoolean("thread_snapshot_triggered", threadSnapshotTriggered);
    }
    return eventBuilder;
  }
  
  @Override
  public String getClassName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.messagelist.events.MDCoreMessageListColdOpenSpan";
  }
  
  @Override
  public List getAllowedKeys() {
    return allowedKeys;
  }
  
  static  {
    allowedKeys = PRELoggingEvent.getSupportedClassNames();
  }
}
