/*
 * Composer event that wraps a QuickReplySendEvent instance in its one public field, with
 * everything else constant metadata.
 */
package com.facebook.xapp.messaging.composer.quickreply.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class QuickReplyTappedFromPreviewEvent implements ComposerEvent {

  public static final List SUPERTYPES = MessagingHelpers2.newList();
  /**
   * Holds a reference to the send event rather than a copy of its data, so changes made to that
   * object after assignment show through this wrapper.
   */
  public QuickReplySendEvent sendEvent;
  
  
  @Override
  public String getEventName() {
    return "QuickReplyTappedFromPreviewEvent";
  }

  @Override
  public String getQualifiedEventName() {
    return "com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyTappedFromPreviewEvent";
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
