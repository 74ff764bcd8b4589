/*
 * Stateless composer event that takes its name from a StringTable lookup and returns null extras;
 * the static INSTANCE can be reused because the object holds no state.
 */
package com.facebook.xapp.messaging.aibot.logging.events;

import app.messaging.ComposerEvent3;
import app.messaging.StringTable;

import java.util.List;

public final class OnSwipeUpToAiNullState implements ComposerEvent3 {
  public static final OnSwipeUpToAiNullState INSTANCE = new OnSwipeUpToAiNullState(0);

  public OnSwipeUpToAiNullState() {}

  @Override
  public String getEventName() {
    return StringTable.lookupString(767);
  }

  @Override
  public List getExtras() {
    return null;
  }

  public OnSwipeUpToAiNullState(int i) {}
}
