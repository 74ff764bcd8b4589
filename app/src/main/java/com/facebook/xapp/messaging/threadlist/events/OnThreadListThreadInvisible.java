/*
 * Event with a single mutable public thread key field. It has no constructor that sets the key, so
 * the key stays null until a caller assigns it.
 */
package com.facebook.xapp.messaging.threadlist.events;

import app.messaging.ComposerEvent3;

import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.List;

public final class OnThreadListThreadInvisible implements ComposerEvent3 {
  public ThreadKey threadKey;

  @Override
  public final String getEventType() {
    return "com.facebook.xapp.messaging.threadlist.events.OnThreadListThreadInvisible";
  }

  @Override
  public final List getTags() {
    return null;
  }
}
