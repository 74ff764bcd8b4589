/*
 * Composer event shaped like the claim-finished event: one assignable draft string plus constant
 * names, supertypes and flags.
 */
package com.facebook.xapp.messaging.composer.quickreply.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class QuickReplySmartReplyDraftMenuEvent implements ComposerEvent {

  public static final List SUPERTYPES = MessagingHelpers2.newList();
  /**
   * Starts as null and is never checked here, so a null draft is carried as is.
   */
  public String draftText;
  
  
  @Override
  public String getEventName() {
    return "QuickReplySmartReplyDraftMenuEvent";
  }

  @Override
  public String getQualifiedEventName() {
    return "com.facebook.xapp.messaging.composer.quickreply.event.QuickReplySmartReplyDraftMenuEvent";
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
