/*
 * Holds the server-side config that the rate limiter and the sticker presence loader read their
 * experiment keys from; cachedConfig and mobileConfig are the same config under the two names
 * that its readers use.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class ExperimentConfig3 {
    public final MobileConfigUnsafeContext cachedConfig;
    public final MobileConfigUnsafeContext mobileConfig;

    public ExperimentConfig3() {
        this(MobileConfigProvider.instance);
    }

    public ExperimentConfig3(MobileConfigUnsafeContext config) {
        this.cachedConfig = config;
        this.mobileConfig = config;
    }
}
