/*
 * Stateless composer event whose name is a literal equal to its qualified class name; extras are
 * null, and the int constructor ignores its argument.
 */
package com.facebook.xapp.messaging.aibot.threadview.events;

import app.messaging.ComposerEvent3;

import java.util.List;

public final class OnBotMessageStartedStreaming implements ComposerEvent3 {
  public OnBotMessageStartedStreaming() {}

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.aibot.threadview.events.OnBotMessageStartedStreaming";
  }

  @Override
  public List getExtras() {
    return null;
  }

  public OnBotMessageStartedStreaming(int i) {}
}
