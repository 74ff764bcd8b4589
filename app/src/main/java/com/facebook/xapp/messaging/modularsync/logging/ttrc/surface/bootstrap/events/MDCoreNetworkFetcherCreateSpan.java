/*
 * Defines a span for creating one network fetcher whose name is composed rather than passed
 * through. The given name goes through a check and then becomes the middle of three pieces joined
 * by concatThreeStrings.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events;

import app.messaging.ParameterChecks;
import app.messaging.StringConcat;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.Arrays;
import java.util.List;

public final class MDCoreNetworkFetcherCreateSpan extends PRELoggingEvent {
  public static final List parentNames = Arrays.asList(new String[]{"com.facebook.xapp.messaging.pre.event.PRELoggingEvent"});

  public MDCoreNetworkFetcherCreateSpan(String str, Integer num) {
    // The fixed prefix, the checked name and the fixed suffix are joined in that order to form the
    // superclass name, while num is passed unchanged as the id.
    super(StringConcat.concatThreeStrings("mdcore/bootstrap/", checkName(str), "_network_fetcher_create"), num);
  }

  // Runs the parameter check before the super constructor call.
  private static String checkName(String str) {
    // The arguments are str and 0; when the call returns, str comes back unaltered, so the helper
    // never changes the name.
    ParameterChecks.checkNotNullParameter(str, 0);
    return str;
  }

  @Override
  public String getEventName() {
    // A literal of the qualified class name, so it goes stale if the class is moved.
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreNetworkFetcherCreateSpan";
  }

  @Override
  public List getClassNames() {
    return parentNames;
  }

}
