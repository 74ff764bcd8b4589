/*
 * Composer event with no fields that only signals a change in the text input's state. It has only
 * the default constructor, returns its fully qualified class name as its event name, and is
 * neither sticky nor synchronous.
 */
package com.facebook.xapp.messaging.composer.text.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

/** Event to inform Composer of Text Input state changes. */
public final class TextFieldStateChangedEvent implements ComposerEvent {
  public static final List EVENT_TYPES = MessagingHelpers2.newEventTypeList();

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.composer.text.event.TextFieldStateChangedEvent";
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
    return "TextFieldStateChangedEvent";
  }
}
