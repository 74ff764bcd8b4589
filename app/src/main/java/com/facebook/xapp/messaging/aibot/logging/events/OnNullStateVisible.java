/*
 * Stateless composer event whose name comes from a StringTable lookup by index and whose extras
 * are null; callers can reuse the static INSTANCE.
 */
package com.facebook.xapp.messaging.aibot.logging.events;

import app.messaging.ComposerEvent3;
import app.messaging.StringTable;

import java.util.List;

public final class OnNullStateVisible implements ComposerEvent3 {
  public static final OnNullStateVisible INSTANCE = new OnNullStateVisible(0);

  public OnNullStateVisible() {}

  @Override
  public String getEventName() {
    return StringTable.lookupString(765);
  }

  @Override
  public List getExtras() {
    return null;
  }

  public OnNullStateVisible(int i) {}
}
