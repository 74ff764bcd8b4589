/*
 * Defines a logging event with the fixed name "mdcore/e2ee/subscription/auth_data_received" that
 * records one integer value supplied by the caller. It takes no time adjustment.
 */
package com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.messagelist.events;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.List;

public final class MDCoreE2eeAuthDataReceivedEvent extends PRELoggingEvent {
  public static final List supertypeNames = PRELoggingEvent.getSupportedClassNames();
  
  /**
   * Final and primitive, so it is set exactly once in the constructor and cannot be null.
   */
  public final int authDataValue;
  
  @Override
  public String getEventClassName() {
    return "com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.messagelist.events.MDCoreE2eeAuthDataReceivedEvent";
  }
  
  @Override
  public List getSupertypeNames() {
    return supertypeNames;
  }
  
  public MDCoreE2eeAuthDataReceivedEvent(
    final int authDataValue
  ) {
    // Uses the one-argument superclass constructor, so no adjustTimeNs is supplied.
    super("mdcore/e2ee/subscription/auth_data_received");
    this.authDataValue = authDataValue;
  }
}
