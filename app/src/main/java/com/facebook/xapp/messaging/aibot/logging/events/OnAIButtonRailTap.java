/*
 * Composer event with five public string fields that callers fill in after construction; its name
 * is fetched from StringTable12 by index, and it reports no extras.
 */
package com.facebook.xapp.messaging.aibot.logging.events;

import app.messaging.ComposerEvent3;
import app.messaging.StringTable12;

import java.util.List;

public final class OnAIButtonRailTap implements ComposerEvent3 {
  public String label;
  public String threadId;
  public String sessionId;
  public String source;
  public String entryPoint;

  @Override
  public String getEventName() {
    return StringTable12.lookupString(471);
  }

  @Override
  public List getExtras() {
    return null;
  }
}
