/*
 * Result listener that reads its result as a boolean and writes it to the analyticsEnabled flag of
 * the logger held in FbnsServiceDelegateV2.A06; that holder must be set first, or
 * throwUninitialized is called and an exception is thrown.
 */
package app.messaging;

import com.facebook.rti.pushv2.service.FbnsServiceDelegateV2;

public final class AnalyticsSwitchCallback implements ResultListener4 {
  public static void setAnalyticsEnabled(boolean z) {
    AnalyticsLoggerWrapper analyticsLoggerWrapper = FbnsServiceDelegateV2.A06;
    if (analyticsLoggerWrapper == null) {
      Preconditions2.throwUninitialized("fbnsAnalyticsLoggerWrapper");
      // The throw ends this path for the compiler, so the field access below runs only with a
      // non-null wrapper.
      throw ExceptionFactory.createAndThrow();
    }
    analyticsLoggerWrapper.logger.analyticsEnabled = z;
  }

  @Override
  public void onResult(Object obj) {
    setAnalyticsEnabled(CollectionFactory.unboxBoolean(obj));
  }
}
