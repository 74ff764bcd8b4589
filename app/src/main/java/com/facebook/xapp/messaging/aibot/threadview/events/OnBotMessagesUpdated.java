/*
 * Composer event wrapping a list of messages; the constructor stores the caller's list itself, not
 * a copy, so later changes to it show through.
 */
package com.facebook.xapp.messaging.aibot.threadview.events;

import app.messaging.ComposerEvent3;

import java.util.List;

public final class OnBotMessagesUpdated implements ComposerEvent3 {
  public final List messages;

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.aibot.threadview.events.OnBotMessagesUpdated";
  }

  @Override
  public List getExtras() {
    return null;
  }

  public OnBotMessagesUpdated(List list) {
    this.messages = list;
  }
}
