/*
 * Composer event with one public text field, named by a literal matching its qualified class name,
 * with no extras.
 */
package com.facebook.xapp.messaging.aibot.psi.event;

import app.messaging.ComposerEvent3;

import java.util.List;

public final class OnOptInRenderedEvent implements ComposerEvent3 {
  public String optInText;

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.aibot.psi.event.OnOptInRenderedEvent";
  }

  @Override
  public List getExtras() {
    return null;
  }
}
