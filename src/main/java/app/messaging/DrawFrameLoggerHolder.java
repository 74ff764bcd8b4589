/*
 * Fetches a DrawFrameLogger by numeric key during construction, then preloads a second key through
 * ProviderFactory2.
 */
package app.messaging;

import com.facebook.common.perftest.DrawFrameLogger;

import dalvik.annotation.optimization.NeverInline;

@kotlin.Deprecated(message = "")
public final class DrawFrameLoggerHolder {
    public final DrawFrameLogger logger = (DrawFrameLogger) ServiceLocator6.getService(213138);

    @NeverInline
    public DrawFrameLoggerHolder() {
        ProviderFactory2.preload(16517);
        // Field initializers run before the constructor body, so the logger lookup and the preload
        // have already happened by the time a false PerfTestConfig.enabled throws.
        if (!PerfTestConfig.enabled) {
            throw CoroutineUtils.newException();
        }
    }
}
