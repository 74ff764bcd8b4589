/*
 * Abstract base for tab-update composer events. It supplies fixed non-persistent and non-immediate
 * flags and an event name, while subclasses must provide the type name and the supertype list.
 */
package com.facebook.xapp.messaging.composer.sticker.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public abstract class UpdateSelectedTab implements ComposerEvent {
  public static final List SUPER_TYPE_NAMES = MessagingHelpers2.newArrayList();

  public UpdateSelectedTab() {}

  @Override
  public boolean isPersistent() {
    return false;
  }

  @Override
  public boolean isImmediate() {
    return false;
  }

  @Override
  public String getEventName() {
    return "UpdateSelectedTab";
  }

  public UpdateSelectedTab(int unused) {}
}
