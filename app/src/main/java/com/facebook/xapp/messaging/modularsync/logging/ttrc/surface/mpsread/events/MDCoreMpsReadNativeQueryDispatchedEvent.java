/*
 * Immutable logging event marking that a native query was dispatched for a request. Its only
 * payload is the request key, which the constructor passes to Preconditions2.checkNotNull and then
 * stores in a final field. The name handed to the superclass is fixed, while getEventName reports
 * the class name.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events;

import app.messaging.Preconditions2;
import app.messaging.QplKey;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreMpsReadNativeQueryDispatchedEvent extends PRELoggingEvent {
  public static final List keys = PRELoggingEvent.getSupportedClassNames();
  public final QplKey request;

  @Override
  public List getKeys() {
    return keys;
  }

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsReadNativeQueryDispatchedEvent";
  }

  public MDCoreMpsReadNativeQueryDispatchedEvent(QplKey qplKey) {
    Preconditions2.checkNotNull(qplKey);
    super("mdcore/mps_read_api/native_query_dispatched");
    this.request = qplKey;
  }
}
