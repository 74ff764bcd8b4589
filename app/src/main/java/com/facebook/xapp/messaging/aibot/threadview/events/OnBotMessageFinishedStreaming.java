/*
 * Stateless composer event named by a literal of its qualified class name, with null extras; both
 * constructors are empty, and the int one ignores its argument.
 */
package com.facebook.xapp.messaging.aibot.threadview.events;

import app.messaging.ComposerEvent3;

import java.util.List;

public final class OnBotMessageFinishedStreaming implements ComposerEvent3 {
  public OnBotMessageFinishedStreaming() {}

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.aibot.threadview.events.OnBotMessageFinishedStreaming";
  }

  @Override
  public List getExtras() {
    return null;
  }

  public OnBotMessageFinishedStreaming(int i) {}
}
