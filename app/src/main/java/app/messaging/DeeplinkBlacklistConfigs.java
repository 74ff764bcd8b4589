/*
 * Creates the blacklisted-deeplink security event from the given sampler and returns it wrapped as
 * a LoggingConfig, without logging it.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public abstract class DeeplinkBlacklistConfigs {
    @NeverInline
    public static AnalyticsEvent3 getDeeplinkBlacklistConfig(AnalyticsLogger eventSampler) {
        AnalyticsEvent3 config = ThreadViewHelper.createViewHolderBinding(eventSampler.createEvent("android_security_deeplink_handler_blacklisted_deeplink"), 4);
        return config;
    }
}
