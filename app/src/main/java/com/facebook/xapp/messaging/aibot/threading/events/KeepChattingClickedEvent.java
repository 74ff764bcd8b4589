/*
 * Composer event carrying a thread key in a public field; no constructor sets it, so it stays null
 * until assigned. Its name is its qualified class name.
 */
package com.facebook.xapp.messaging.aibot.threading.events;

import app.messaging.ComposerEvent3;

import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.List;

public final class KeepChattingClickedEvent implements ComposerEvent3 {
  public ThreadKey threadKey;

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.aibot.threading.events.KeepChattingClickedEvent";
  }

  @Override
  public List getExtras() {
    return null;
  }
}
