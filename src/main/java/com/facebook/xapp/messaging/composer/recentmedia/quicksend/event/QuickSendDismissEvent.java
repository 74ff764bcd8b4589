/*
 * Immutable composer event identifying one media item by id, fixed at construction along with
 * constant names, supertypes and flags.
 */
package com.facebook.xapp.messaging.composer.recentmedia.quicksend.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class QuickSendDismissEvent implements ComposerEvent {

  public static final List SUPERTYPES = MessagingHelpers2.newList();
  public final String mediaId;
  
  
  /**
   * The id is stored without any check, so a null id is accepted and kept for the life of the
   * event.
   */
  public QuickSendDismissEvent(String mediaId) {

      this.mediaId = mediaId;
  }
  
  @Override
  public String getEventName() {
    return "QuickSendDismissEvent";
  }

  @Override
  public String getQualifiedEventName() {
    return "com.facebook.xapp.messaging.composer.recentmedia.quicksend.event.QuickSendDismissEvent";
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
