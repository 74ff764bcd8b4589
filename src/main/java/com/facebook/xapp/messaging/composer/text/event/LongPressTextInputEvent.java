/*
 * Composer event that carries the View which received a long press on the text input, held in a
 * public mutable field. No constructor takes the view, so it stays null until the sender assigns
 * it. The event is neither sticky nor synchronous.
 */
package com.facebook.xapp.messaging.composer.text.event;

import app.messaging.MessagingHelpers2;

import android.view.View;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

/** Pass the LongPressTextInputEvent to Composer for processing. */
public final class LongPressTextInputEvent implements ComposerEvent {
  public static final List EVENT_TYPES = MessagingHelpers2.newEventTypeList();

  public View view;

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.composer.text.event.LongPressTextInputEvent";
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
    return "LongPressTextInputEvent";
  }
}
