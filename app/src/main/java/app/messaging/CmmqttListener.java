/*
 * Pairs a trigger context with a thread view update trigger; the constructor takes the context
 * first, opposite to the field order.
 */
package app.messaging;

import com.facebook.messaging.threadview.plugins.quickpromotion.triggers.cmmqttupdate.ThreadViewCMMQTTUpdateTrigger;

public final class CmmqttListener {
  public final ThreadViewCMMQTTUpdateTrigger trigger;
  public final TriggerContext triggerContext;

  public CmmqttListener(TriggerContext triggerContext, ThreadViewCMMQTTUpdateTrigger trigger) {
    this.trigger = trigger;
    this.triggerContext = triggerContext;
  }
}
