/*
 * Composer event holding a thread key in a public field that starts null, since nothing sets it at
 * construction; named by its qualified class name, no extras.
 */
package com.facebook.xapp.messaging.aibot.threading.events;

import app.messaging.ComposerEvent3;

import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.List;

public final class SeeHistoryClickedEvent implements ComposerEvent3 {
  public ThreadKey threadKey;

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.aibot.threading.events.SeeHistoryClickedEvent";
  }

  @Override
  public List getExtras() {
    return null;
  }
}
