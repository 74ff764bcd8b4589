/*
 * Composer event carrying CTA text and a parameter map in public fields; its name is a literal
 * equal to its own fully qualified class name.
 */
package com.facebook.xapp.messaging.aibot.psi.event;

import app.messaging.ComposerEvent3;

import java.util.List;
import java.util.Map;

public final class OnAdminMessageCtaClicked implements ComposerEvent3 {
  public String ctaText;
  public Map params;

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.aibot.psi.event.OnAdminMessageCtaClicked";
  }

  @Override
  public List getExtras() {
    return null;
  }
}
