/*
 * Composer event with no data that asks for the text input to be cleared. A shared instance means
 * callers need not allocate one per request. It is neither sticky nor synchronous.
 */
package com.facebook.xapp.messaging.composer.text.event;

import app.messaging.MessagingHelpers2;
import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

/** Event to clear text from text input. */
public final class ClearTextEvent implements ComposerEvent {
  /**
   * Built with the int constructor, whose argument is ignored, so it matches what the no-argument
   * constructor builds.
   */
  public static final ClearTextEvent INSTANCE = new ClearTextEvent(0);
  public static final List EVENT_TYPES = MessagingHelpers2.newEventTypeList();

  public ClearTextEvent() {
  }

  @Override
  public String getEventName() {
    // The name is looked up by index in a shared string table rather than written as an inline
    // literal.
    return StringTable.getString(861);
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
    return "ClearTextEvent";
  }

  /** Used to create the shared instance. */
  public ClearTextEvent(int marker) {
  }
}
