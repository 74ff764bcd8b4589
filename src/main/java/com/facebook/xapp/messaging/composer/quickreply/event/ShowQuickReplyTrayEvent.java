/*
 * Composer event that carries a MessageSuggestions value as the tray state, set by the sender
 * after construction.
 */
package com.facebook.xapp.messaging.composer.quickreply.event;

import app.messaging.MessagingHelpers2;
import app.messaging.MessageSuggestions;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

/**
 * Event to show the QR tray
 */
public final class ShowQuickReplyTrayEvent implements ComposerEvent {

  public static final List SUPERTYPES = MessagingHelpers2.newList();
  /**
   * Null until assigned, and the event performs no check, so a null state passes through unchanged
   * if a sender skips it.
   */
  public MessageSuggestions trayState;
  
  
  @Override
  public String getEventName() {
    return "ShowQuickReplyTrayEvent";
  }

  @Override
  public String getQualifiedEventName() {
    return "com.facebook.xapp.messaging.composer.quickreply.event.ShowQuickReplyTrayEvent";
  }

  @Override
  public List getSupertypes() {
    return SUPERTYPES;
  }

  @Override
  public boolean isPersistent() {
    return false;
  }

  @Override
  public boolean isBlocking() {
    return false;
  }

}
