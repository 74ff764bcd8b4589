/*
 * Composer event carrying one immutable CharSequence to insert into the text input. The static
 * create factory rejects null text before it constructs the event, but the public constructor
 * accepts any value. Code that must not send null text should go through create.
 */
package com.facebook.xapp.messaging.composer.text.event;

import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;
import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

/** Event to insert text to text input. */
public final class InsertTextEvent implements ComposerEvent {
  public static final List EVENT_TYPES = MessagingHelpers2.newEventTypeList();

  /** Get the text that will be pasted or inserted */
  public final CharSequence text;

  public InsertTextEvent(CharSequence text) {
    this.text = text;
  }

  /**
   * Checks only that text is non-null; empty text passes through unchanged.
   */
  public static final InsertTextEvent create(CharSequence text) {
    Preconditions2.requireNonNull(text);
    return new InsertTextEvent(text);
  }

  @Override
  public String getEventName() {
    // The name is looked up by index in the shared string table.
    return StringTable.getString(291);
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
    return "InsertTextEvent";
  }
}
