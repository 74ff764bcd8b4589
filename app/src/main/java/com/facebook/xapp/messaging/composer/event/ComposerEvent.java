package com.facebook.xapp.messaging.composer.event;

import app.messaging.ComposerEvent3;

/**
 * Every composer event must report whether it persists, whether it blocks, and its name.
 */
public interface ComposerEvent extends ComposerEvent3 {
  boolean isPersistent();

  boolean isBlocking();

  String getEventName();

}
