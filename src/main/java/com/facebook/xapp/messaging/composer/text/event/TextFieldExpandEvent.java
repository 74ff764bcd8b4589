/*
 * Composer event with no data asking the composer to expand the text input. A shared instance
 * avoids allocating one per request, though the public constructors still allow new ones. It is
 * neither sticky nor synchronous.
 */
package com.facebook.xapp.messaging.composer.text.event;

import app.messaging.MessagingHelpers2;
import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

/** Event to inform Composer of the need to expand Text Input. */
public final class TextFieldExpandEvent implements ComposerEvent {
  /**
   * Created with the int constructor, whose argument is ignored, so it matches what the
   * no-argument constructor builds.
   */
  public static final TextFieldExpandEvent INSTANCE = new TextFieldExpandEvent(0);
  public static final List EVENT_TYPES = MessagingHelpers2.newEventTypeList();

  public TextFieldExpandEvent() {
  }

  @Override
  public String getEventName() {
    // The name is looked up by index in the shared string table.
    return StringTable.getString(867);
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
    return "TextFieldExpandEvent";
  }

  /** Used to create the shared instance. */
  public TextFieldExpandEvent(int marker) {
  }
}
