/*
 * Abstract base for sticker composer events. It fixes the non-persistent and non-immediate flags
 * and the event name, and leaves getTypeName and getSuperTypeNames to subclasses.
 */
package com.facebook.xapp.messaging.composer.sticker.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public abstract class FetchSelectedPackEvent implements ComposerEvent {
  public static final List SUPER_TYPE_NAMES = MessagingHelpers2.newArrayList();

  public FetchSelectedPackEvent() {}

  @Override
  public boolean isPersistent() {
    return false;
  }

  @Override
  public boolean isImmediate() {
    return false;
  }

  /**
   * Every subclass reports this same event name unless it overrides this method.
   */
  @Override
  public String getEventName() {
    return "FetchSelectedPackEvent";
  }

  public FetchSelectedPackEvent(int unused) {}
}
