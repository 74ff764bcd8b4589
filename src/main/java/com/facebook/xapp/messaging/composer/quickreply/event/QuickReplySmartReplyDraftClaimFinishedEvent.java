/*
 * Composer event that carries one draft string and reports fixed names, a shared supertype list
 * and false persistence and blocking flags.
 */
package com.facebook.xapp.messaging.composer.quickreply.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class QuickReplySmartReplyDraftClaimFinishedEvent implements ComposerEvent {

  public static final List SUPERTYPES = MessagingHelpers2.newList();
  /**
   * Public and unset by default, so it stays null until a sender assigns it after construction.
   */
  public String draftText;
  
  
  @Override
  public String getEventName() {
    return "QuickReplySmartReplyDraftClaimFinishedEvent";
  }

  @Override
  public String getQualifiedEventName() {
    return "com.facebook.xapp.messaging.composer.quickreply.event.QuickReplySmartReplyDraftClaimFinishedEvent";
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
