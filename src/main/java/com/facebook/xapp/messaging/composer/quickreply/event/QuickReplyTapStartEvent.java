/*
 * Composer event marking the start of a quick reply tap, carrying only a tap source that a sender
 * assigns after construction.
 */
package com.facebook.xapp.messaging.composer.quickreply.event;

import app.messaging.QuickReplyTap;
import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class QuickReplyTapStartEvent implements ComposerEvent {

  public static final List SUPERTYPES = MessagingHelpers2.newList();
  /**
   * Unlike the logging event's final, null-checked tap source, this field is mutable and
   * unchecked, so it may be null or reassigned.
   */
  public QuickReplyTap tapSource;
  
  
  @Override
  public String getEventName() {
    return "QuickReplyTapStartEvent";
  }

  @Override
  public String getQualifiedEventName() {
    return "com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyTapStartEvent";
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
