/*
 * Composer event carrying a draft's id and text as two independent public fields, with fixed
 * names, a shared supertype list and both flags false.
 */
package com.facebook.xapp.messaging.composer.quickreply.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class QuickReplySmartReplyDraftSelectedEvent implements ComposerEvent {

  public static final List SUPERTYPES = MessagingHelpers2.newList();
  /**
   * Nothing ties draftId to draftText, so a sender must set both, since either one left alone
   * stays null.
   */
  public String draftId;
  public String draftText;
  
  
  @Override
  public String getEventName() {
    return "QuickReplySmartReplyDraftSelectedEvent";
  }

  @Override
  public String getQualifiedEventName() {
    return "com.facebook.xapp.messaging.composer.quickreply.event.QuickReplySmartReplyDraftSelectedEvent";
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
