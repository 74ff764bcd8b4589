/*
 * Composer event reporting a touch on the text input, carrying one int index fixed at
 * construction. It returns its own fully qualified class name as the event name and reports itself
 * as neither sticky nor synchronous.
 */
package com.facebook.xapp.messaging.composer.text.event;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.Arrays;
import java.util.List;

/** Event to pass to Composer indicating that text input was touched. */
public final class TextInputTouchedEvent implements ComposerEvent {
  /**
   * A single-entry list naming the base event interface. Arrays.asList returns a fixed-size list
   * backed by the array, and every instance shares it.
   */
  public static final List EVENT_TYPES =
      Arrays.asList(new String[] {"com.facebook.xapp.messaging.composer.event.ComposerEvent"});
  public final int touchIndex;

  public TextInputTouchedEvent(int touchIndex) {
    this.touchIndex = touchIndex;
  }

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.composer.text.event.TextInputTouchedEvent";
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
    return "TextInputTouchedEvent";
  }
}
