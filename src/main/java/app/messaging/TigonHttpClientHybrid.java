/*
 * Creates the native side of an HTTP client. initHybrid forwards the configuration, both
 * executors, the HucClient and the analytics, interceptor, priority, retry, queue and tlog holders
 * to TigonHttpClient$TigonHttpClientServiceHolder.initHybrid, and returns the HybridData it
 * produces.
 */
package app.messaging;

import com.brirenex.tigonhttp.TigonHttpClient$TigonHttpClientServiceHolder;
import com.brirenex.tigonhttp.TigonHttpClientConfig;
import com.brirenex.tigonhttp.TigonQueuePolicyHolder;
import com.brirenex.tigonhttp.TigonRetryRulesHolder;
import com.facebook.jni.HybridData;
import com.facebook.tigon.interceptors.TigonXplatInterceptorsHolder;
import com.facebook.tigon.requestprioritization.calculatorprovider.HttpPriorityCalculatorProvider;
import com.facebook.tigon.tigonhuc.HucClient;
import com.facebook.xanalytics.XAnalyticsHolder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.jvm.functions.Function0;

public final class TigonHttpClientHybrid {
	public TigonHttpClientHybrid() {
	}

	/**
	 * Arguments pass through in the same order with no checks, so handling of null or invalid
	 * values rests with the holder.
	 */
	private final HybridData initHybrid(TigonHttpClientConfig options, String appId, String userAgent, ScheduledExecutorService executorScheduler, ExecutorService executor, HucClient client, XAnalyticsHolder xAnalyticsHolder, TigonXplatInterceptorsHolder tigonXplatInterceptors, HttpPriorityCalculatorProvider calculatorProvider, TigonRetryRulesHolder retryRules, TigonQueuePolicyHolder queuePolicyHolder, Function0 tlog) {
		return TigonHttpClient$TigonHttpClientServiceHolder.initHybrid(options, appId, userAgent, executorScheduler, executor, client, xAnalyticsHolder, tigonXplatInterceptors, calculatorProvider, retryRules, queuePolicyHolder, tlog);
	}

	/**
	 * The int is not read; this constructor does nothing more than the no-argument one.
	 */
	public TigonHttpClientHybrid(int i) {
	}
}
