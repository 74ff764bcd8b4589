/*
 * Stateless composer event with a shared INSTANCE, so senders can reuse one object instead of
 * allocating a new one per dispatch.
 */
package com.facebook.xapp.messaging.composer.recentmedia.quicksend.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class QuickSendEditEvent implements ComposerEvent {

  public static final List SUPERTYPES = MessagingHelpers2.newList();
  /**
   * Created through the int overload during class initialization; the public no-argument
   * constructor still allows more instances, which differ from INSTANCE only by identity.
   */
  public static final QuickSendEditEvent INSTANCE = new QuickSendEditEvent(0);

  public QuickSendEditEvent() {}
  
  @Override
  public String getEventName() {
    return "QuickSendEditEvent";
  }

  @Override
  public String getQualifiedEventName() {
    return "com.facebook.xapp.messaging.composer.recentmedia.quicksend.event.QuickSendEditEvent";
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

  public QuickSendEditEvent(int unused) {}

}
