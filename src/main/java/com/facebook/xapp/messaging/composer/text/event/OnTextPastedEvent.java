/*
 * Composer event reporting pasted text through a public mutable CharSequence that starts as null
 * and must be set after construction. It returns its fully qualified class name as the event name
 * and is neither sticky nor synchronous.
 */
package com.facebook.xapp.messaging.composer.text.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

/** Event to inform composer about pasted text. */
public final class OnTextPastedEvent implements ComposerEvent {
  public static final List EVENT_TYPES = MessagingHelpers2.newEventTypeList();

  public CharSequence text;

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.composer.text.event.OnTextPastedEvent";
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
    return "OnTextPastedEvent";
  }
}
