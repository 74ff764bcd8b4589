/*
 * Composer event that hands a dispatched Android KeyEvent to the composer through a public mutable
 * field. There is only the default constructor, so the sender assigns keyEvent after creation. The
 * event is neither sticky nor synchronous.
 */
package com.facebook.xapp.messaging.composer.text.event;

import app.messaging.MessagingHelpers2;

import android.view.KeyEvent;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

/** Passes a dispatched key event to the Composer for processing. */
public final class ComposerOnKeyDispatchedEvent implements ComposerEvent {
  public static final List EVENT_TYPES = MessagingHelpers2.newEventTypeList();

  /**
   * Null until assigned; nothing here checks it before the event is sent.
   */
  public KeyEvent keyEvent;

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.composer.text.event.ComposerOnKeyDispatchedEvent";
  }

  @Override
  public List getEventTypes() {
    return EVENT_TYPES;
  }

  @Override
  public boolean isSticky() {
    return false;
  }

  @Override
  public boolean isSynchronous() {
    return false;
  }

  @Override
  public String getSimpleName() {
    return "ComposerOnKeyDispatchedEvent";
  }
}
