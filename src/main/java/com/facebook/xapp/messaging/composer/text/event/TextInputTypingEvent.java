/*
 * Composer event carrying a typed-character count that is set once at construction. It is neither
 * sticky nor synchronous.
 */
package com.facebook.xapp.messaging.composer.text.event;

import app.messaging.MessagingHelpers2;
import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

/** Event to pass to Composer indicating the number of characters the user has typed. */
public final class TextInputTypingEvent implements ComposerEvent {
  public static final List EVENT_TYPES = MessagingHelpers2.newEventTypeList();
  /**
   * This is a boxed Integer rather than an int, so it can be null, and callers that unbox it must
   * check first. No range is enforced, so negative counts are stored as given.
   */
  public final Integer charCount;

  public TextInputTypingEvent(Integer charCount) {
    this.charCount = charCount;
  }

  @Override
  public String getEventName() {
    return StringTable.getString(870);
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
    return "TextInputTypingEvent";
  }
}
