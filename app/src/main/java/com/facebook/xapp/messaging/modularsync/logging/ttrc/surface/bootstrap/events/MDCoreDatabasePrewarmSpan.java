/*
 * A span whose key is the dbName argument itself. The perfEvent value fills the superclass slot
 * that the other spans fill with a timestamp.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class MDCoreDatabasePrewarmSpan extends PRELoggingEvent {
  /**
   * The same fixed-size list is returned on every getClassNames call.
   */
  public static final List supertypeNames = Arrays.asList(new String[]{"com.facebook.xapp.messaging.pre.event.PRELoggingEvent"});

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreDatabasePrewarmSpan";
  }

  @Override
  public List getClassNames() {
    return supertypeNames;
  }

  /**
   * No prefix or check is added, so dbName must already be the full key.
   */
  public MDCoreDatabasePrewarmSpan(String dbName, Integer perfEvent) {
    super(dbName, perfEvent);
  }
}
