/*
 * Stateless composer event named by a StringTable lookup and reporting no extras; one shared
 * INSTANCE is created when the class loads.
 */
package com.facebook.xapp.messaging.aibot.logging.events;

import app.messaging.ComposerEvent3;
import app.messaging.StringTable;

import java.util.List;

public final class OnAINuxInlineDisclosureImpression implements ComposerEvent3 {
  public static final OnAINuxInlineDisclosureImpression INSTANCE =
      new OnAINuxInlineDisclosureImpression(0);

  public OnAINuxInlineDisclosureImpression() {}

  @Override
  public String getEventName() {
    return StringTable.lookupString(764);
  }

  @Override
  public List getExtras() {
    return null;
  }

  /**
   * Ignores its argument; INSTANCE is built through this form.
   */
  public OnAINuxInlineDisclosureImpression(int i) {}
}
