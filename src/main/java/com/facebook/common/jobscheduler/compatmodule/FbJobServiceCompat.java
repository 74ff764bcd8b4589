/*
 * Job service base that brackets superclass creation with a service-instrumentation span and a
 * trace, and closes the trace before the span on both paths.
 */
package com.facebook.common.jobscheduler.compatmodule;

import app.messaging.ServiceInstrumentation;
import app.messaging.TraceLogger2;

import com.facebook.common.jobscheduler.compat.JobServiceCompat;

public abstract class FbJobServiceCompat extends JobServiceCompat {
  public boolean created;

  @Override
  public void onCreate() {
    int serviceFlags = ServiceInstrumentation.begin(this, -194531382);
    int traceEventCountAndTime = TraceLogger2.startTrace(1857017816);
    super.onCreate();
    // Only the first onCreate sets the flag, and each branch passes its own ids to the end calls.
    if(this.created) {
      TraceLogger2.endTrace(-373923090, traceEventCountAndTime);
      ServiceInstrumentation.end(438021206, serviceFlags);
    } else {
      this.created = true;
      TraceLogger2.endTrace(-1224125329, traceEventCountAndTime);
      ServiceInstrumentation.end(-366789025, serviceFlags);
    }
  }

  public FbJobServiceCompat() {
    super(0);
  }
}
