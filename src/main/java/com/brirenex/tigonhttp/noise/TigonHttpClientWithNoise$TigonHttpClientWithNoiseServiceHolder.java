/*
 * HTTP client service holder that also wires in a Noise channel manager. The static block loads
 * the HTTP client, certificate verifier and Noise channel manager libraries. The constructor then
 * checks its key arguments, builds the native client through initHybrid with every collaborator,
 * including the Noise holder, and passes the returned handle to the parent holder. It keeps its
 * own reference to the Noise holder for Java-side use. The static access$initHybrid accessor only
 * forwards to initHybrid.
 */
package com.brirenex.tigonhttp.noise;

import app.messaging.MessagingUtils2;
import app.messaging.Preconditions2;
import app.messaging.TigonHttpClientWithNoiseServiceHolderCompanion;

import com.brirenex.tigonhttp.TigonHttpClient$TigonHttpClientServiceHolder;
import com.brirenex.tigonhttp.TigonHttpClientConfig;
import com.brirenex.tigonhttp.TigonQueuePolicyHolder;
import com.brirenex.tigonhttp.TigonRetryRulesHolder;
import com.facebook.jni.HybridData;
import com.facebook.soloader.SoLoader;
import com.facebook.tigon.interceptors.TigonXplatInterceptorsHolder;
import com.facebook.tigon.requestprioritization.calculatorprovider.HttpPriorityCalculatorProvider;
import com.facebook.tigon.tigonhuc.HucClient;
import com.facebook.xanalytics.XAnalyticsHolder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.jvm.functions.Function0;

public final class TigonHttpClientWithNoise$TigonHttpClientWithNoiseServiceHolder extends TigonHttpClient$TigonHttpClientServiceHolder {
    public static final TigonHttpClientWithNoiseServiceHolderCompanion Companion = new TigonHttpClientWithNoiseServiceHolderCompanion(0);
    /**
     * This is the same instance handed to native code in initHybrid.
     */
    public final NoiseChannelManagerHolder noiseChannelManagerHolder;

    /**
     * Returns the handle that the parent holder stores; all thirteen constructor arguments pass
     * through unchanged.
     */
    public static final native HybridData initHybrid(TigonHttpClientConfig tigonHttpClientConfig, String primaryString, String secondaryString, ScheduledExecutorService scheduledExecutorService, ExecutorService executorService, HucClient hucClient, XAnalyticsHolder xAnalyticsHolder, TigonXplatInterceptorsHolder tigonXplatInterceptorsHolder, HttpPriorityCalculatorProvider httpPriorityCalculatorProvider, TigonRetryRulesHolder tigonRetryRulesHolder, TigonQueuePolicyHolder tigonQueuePolicyHolder, Function0 function0, NoiseChannelManagerHolder noiseChannelManagerHolder);

    static {
        // All three libraries load in this order when the class initializes, before initHybrid can
        // be called.
        SoLoader.loadLibrary("tigonhttpclient-jni");
        SoLoader.loadLibrary("mnscertificateverifier");
        SoLoader.loadLibrary("noise-channel-manager-jni");
    }

    public TigonHttpClientWithNoise$TigonHttpClientWithNoiseServiceHolder(TigonHttpClientConfig tigonHttpClientConfig, String primaryString, String secondaryString, ScheduledExecutorService scheduledExecutorService, ExecutorService executorService, HucClient hucClient, XAnalyticsHolder xAnalyticsHolder, TigonXplatInterceptorsHolder tigonXplatInterceptorsHolder, HttpPriorityCalculatorProvider httpPriorityCalculatorProvider, TigonRetryRulesHolder tigonRetryRulesHolder, TigonQueuePolicyHolder tigonQueuePolicyHolder, Function0 function0, NoiseChannelManagerHolder noiseChannelManagerHolder) {
        // Arguments are checked before the native client is created.
        MessagingUtils2.checkFourNotNull(tigonHttpClientConfig, primaryString, secondaryString, scheduledExecutorService);
        // The 12 matches the zero-based position of noiseChannelManagerHolder in the parameter
        // list, counting tigonHttpClientConfig as 0. The arguments between position 4 and position
        // 11 are not checked here.
        Preconditions2.checkNonNullAt(noiseChannelManagerHolder, 12);
        // The native client is built before the parent constructor runs, and the parent receives
        // only its handle.
        super(initHybrid(tigonHttpClientConfig, primaryString, secondaryString, scheduledExecutorService, executorService, hucClient, xAnalyticsHolder, tigonXplatInterceptorsHolder, httpPriorityCalculatorProvider, tigonRetryRulesHolder, tigonQueuePolicyHolder, function0, noiseChannelManagerHolder));
        // Assigned after the parent constructor, so parent code that runs during construction sees
        // this field as null.
        this.noiseChannelManagerHolder = noiseChannelManagerHolder;
    }

    public static final HybridData access$initHybrid(TigonHttpClientConfig tigonHttpClientConfig, String primaryString, String secondaryString, ScheduledExecutorService scheduledExecutorService, ExecutorService executorService, HucClient hucClient, XAnalyticsHolder xAnalyticsHolder, TigonXplatInterceptorsHolder tigonXplatInterceptorsHolder, HttpPriorityCalculatorProvider httpPriorityCalculatorProvider, TigonRetryRulesHolder tigonRetryRulesHolder, TigonQueuePolicyHolder tigonQueuePolicyHolder, Function0 function0, NoiseChannelManagerHolder noiseChannelManagerHolder) {
        return initHybrid(tigonHttpClientConfig, primaryString, secondaryString, scheduledExecutorService, executorService, hucClient, xAnalyticsHolder, tigonXplatInterceptorsHolder, httpPriorityCalculatorProvider, tigonRetryRulesHolder, tigonQueuePolicyHolder, function0, noiseChannelManagerHolder);
    }
}
