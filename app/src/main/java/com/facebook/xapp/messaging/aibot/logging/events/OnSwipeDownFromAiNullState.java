/*
 * Stateless composer event whose name is looked up in StringTable by index; it has no extras, and
 * one shared INSTANCE is built when the class loads.
 */
package com.facebook.xapp.messaging.aibot.logging.events;

import app.messaging.ComposerEvent3;
import app.messaging.StringTable;

import java.util.List;

public final class OnSwipeDownFromAiNullState implements ComposerEvent3 {
  public static final OnSwipeDownFromAiNullState INSTANCE = new OnSwipeDownFromAiNullState(0);

  public OnSwipeDownFromAiNullState() {}

  @Override
  public String getEventName() {
    return StringTable.lookupString(766);
  }

  @Override
  public List getExtras() {
    return null;
  }

  public OnSwipeDownFromAiNullState(int i) {}
}
