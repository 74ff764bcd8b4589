/*
 * Composer event carrying an immutable selection range, start and end, for the text input. It is
 * neither sticky nor synchronous.
 */
package com.facebook.xapp.messaging.composer.text.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

/** Send the selection range to the TextInput. */
public final class SelectTextEvent implements ComposerEvent {
  public static final List EVENT_TYPES = MessagingHelpers2.newEventTypeList();
  public final int start;
  public final int end;

  /**
   * Neither bound is checked for order, sign or length, so values such as (7, 3) or (-1, 100) are
   * stored exactly as given.
   */
  public SelectTextEvent(int start, int end) {
    this.start = start;
    this.end = end;
  }

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.composer.text.event.SelectTextEvent";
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
    return "SelectTextEvent";
  }
}
