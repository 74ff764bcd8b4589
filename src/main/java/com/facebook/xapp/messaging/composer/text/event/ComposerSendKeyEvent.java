package com.facebook.xapp.messaging.composer.text.event;

import app.messaging.MessagingHelpers2;
import app.messaging.StringTable;

import android.view.KeyEvent;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import redex.$StoreFenceHelper;

/** An event that is sent when a send key is pressed inside the composer TextInput. */
public final class ComposerSendKeyEvent implements ComposerEvent {
  public static final List EVENT_TYPES = MessagingHelpers2.newEventTypeList();

  /**
   * Mutable field; the no-argument constructor leaves it null.
   */
  public KeyEvent keyEvent;

  @NeverInline
  public ComposerSendKeyEvent(KeyEvent keyEvent) {
    // This write must stay before the fence below; if it were moved after, it would not be
    // published with the object.
    this.keyEvent = keyEvent;
    // Store fence so the field write is published to other threads
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
  }

  @Override
  public String getEventName() {
    // The name is read from the string table by index, not from a literal.
    return StringTable.getString(862);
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
    return "ComposerSendKeyEvent";
  }

  public ComposerSendKeyEvent() {
  }
}
