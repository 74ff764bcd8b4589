/*
 * Logging event whose name joins a fixed prefix with the caller's source number, so the source is
 * carried in the name rather than as an attribute.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.messagelist.events;

import app.messaging.Strings2;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreMessageListResolveThreadFbIdSpan extends PRELoggingEvent {
  public static final List allowedKeys;
  /**
   * Final index set once; the source value itself is not kept in any field.
   */
  public final int index;
  
  public MDCoreMessageListResolveThreadFbIdSpan(Integer markerStatus, int index, int source) {
    super(Strings2.concatStringInt("mdcore/repository/message_list_resolve_thread_fb_id_", source), markerStatus);
    this.index = index;
  }
  
  @Override
  public String getClassName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.messagelist.events.MDCoreMessageListResolveThreadFbIdSpan";
  }
  
  @Override
  public List getAllowedKeys() {
    return allowedKeys;
  }
  
  static  {
    allowedKeys = PRELoggingEvent.getSupportedClassNames();
  }
}
