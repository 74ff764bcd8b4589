package com.facebook.xapp.messaging.composer.text.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

/** Abstract class representing the event to render a tooltip within the Composer. */
public abstract class RenderComposerTooltipEvent implements ComposerEvent {
  /**
   * Subclasses must implement the ComposerEvent methods, since this abstract class implements
   * none.
   */
  public static final List EVENT_TYPES = MessagingHelpers2.newEventTypeList();
}
