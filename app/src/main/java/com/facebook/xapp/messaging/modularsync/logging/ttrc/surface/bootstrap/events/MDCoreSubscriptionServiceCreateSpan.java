/*
 * Defines a span for creating one subscription service whose superclass name is composed, not
 * passed through. The given name is checked and then joined after a fixed path prefix by
 * concatStrings, while the id goes to PRELoggingEvent unchanged.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import app.messaging.ParameterChecks;
import app.messaging.StringConcat;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class MDCoreSubscriptionServiceCreateSpan extends PRELoggingEvent {
  public static final List parentNames = Arrays.asList(new String[]{"com.facebook.xapp.messaging.pre.event.PRELoggingEvent"});

  public MDCoreSubscriptionServiceCreateSpan(String str, Integer num) {
    // The prefix comes first and the checked name second, so the name forms the final path segment
    // of the logged name.
    super(StringConcat.concatStrings("mdcore/bootstrap/subscription_service_create/", checkName(str)), num);
  }

  // Runs the parameter check before the super constructor call.
  private static String checkName(String str) {
    // Called with str and 0; if it returns, the same str is handed back unmodified.
    ParameterChecks.checkNotNullParameter(str, 0);
    return str;
  }

  @Override
  public String getEventName() {
    // A literal of the qualified class name that must be edited by hand if the class moves.
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreSubscriptionServiceCreateSpan";
  }

  @Override
  public List getClassNames() {
    return parentNames;
  }

}
