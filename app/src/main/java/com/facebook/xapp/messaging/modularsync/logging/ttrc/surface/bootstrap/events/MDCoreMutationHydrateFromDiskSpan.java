/*
 * Defines a span for hydrating mutations from disk that forwards name and id to PRELoggingEvent.
 * It overrides neither getEventName nor getClassNames, so both come from the superclass.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class MDCoreMutationHydrateFromDiskSpan extends PRELoggingEvent {
  public static final List parentNames = Arrays.asList(new String[]{"com.facebook.xapp.messaging.pre.event.PRELoggingEvent"});

  public MDCoreMutationHydrateFromDiskSpan(String str, Integer num) {
    super(str, num);
  }

}
