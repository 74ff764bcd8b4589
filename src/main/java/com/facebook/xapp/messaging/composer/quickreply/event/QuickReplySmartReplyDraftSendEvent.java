/*
 * Composer event for a draft send, holding the same id and text pair as the selected event and
 * reporting constant metadata.
 */
package com.facebook.xapp.messaging.composer.quickreply.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class QuickReplySmartReplyDraftSendEvent implements ComposerEvent {

  public static final List SUPERTYPES = MessagingHelpers2.newList();
  /**
   * Both fields default to null and are assigned directly after construction, since no constructor
   * takes them.
   */
  public String draftId;
  public String draftText;
  
  
  @Override
  public String getEventName() {
    return "QuickReplySmartReplyDraftSendEvent";
  }

  @Override
  public String getQualifiedEventName() {
    return "com.facebook.xapp.messaging.composer.quickreply.event.QuickReplySmartReplyDraftSendEvent";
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
