/*
 * Defines a span for setting up the mutation delta event subscription. Name and id pass unchanged
 * to PRELoggingEvent, and the event name is the class's qualified name.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class MDCoreMutationDeltaEventSubscriptionSetupSpan extends PRELoggingEvent {
  /**
   * Static and shared, so a set on the list returned by getClassNames is seen by every instance.
   */
  public static final List parentNames = Arrays.asList(new String[]{"com.facebook.xapp.messaging.pre.event.PRELoggingEvent"});

  @Override
  public String getEventName() {
    // Must be edited by hand if the class is renamed or moved.
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreMutationDeltaEventSubscriptionSetupSpan";
  }

  @Override
  public List getClassNames() {
    return parentNames;
  }

  public MDCoreMutationDeltaEventSubscriptionSetupSpan(String str, Integer num) {
    super(str, num);
  }

}
