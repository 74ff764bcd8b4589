/*
 * Plays the same role as the plain client wrapper, but for the Noise variant. initHybrid passes
 * thirteen arguments, ending with a NoiseChannelManagerHolder, to
 * TigonHttpClientWithNoise$TigonHttpClientWithNoiseServiceHolder.initHybrid and returns its
 * HybridData.
 */
package app.messaging;

import com.brirenex.tigonhttp.TigonHttpClientConfig;
import com.brirenex.tigonhttp.TigonQueuePolicyHolder;
import com.brirenex.tigonhttp.TigonRetryRulesHolder;
import com.brirenex.tigonhttp.noise.NoiseChannelManagerHolder;
import com.brirenex.tigonhttp.noise.TigonHttpClientWithNoise$TigonHttpClientWithNoiseServiceHolder;
import com.facebook.jni.HybridData;
import com.facebook.tigon.interceptors.TigonXplatInterceptorsHolder;
import com.facebook.tigon.requestprioritization.calculatorprovider.HttpPriorityCalculatorProvider;
import com.facebook.tigon.tigonhuc.HucClient;
import com.facebook.xanalytics.XAnalyticsHolder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.jvm.functions.Function0;

public final class TigonNoiseHttpClientHybrid
{
    public TigonNoiseHttpClientHybrid()
    {
    }

	/**
	 * The order must match the holder's: options, app id, cuid, the scheduled and plain executors,
	 * HucClient, analytics, interceptors, priority calculator, retry rules, queue policy, tLog,
	 * then the channel manager. Nothing is checked here.
	 */
	private final HybridData initHybrid(
			TigonHttpClientConfig options,
			String appID,
			String cuid,
			ScheduledExecutorService scheduledExecutorService,
			ExecutorService executorService,
			HucClient hucClient,
			XAnalyticsHolder analyticsHolder,
			TigonXplatInterceptorsHolder interceptorsHolder,
			HttpPriorityCalculatorProvider calculatorProvider,
			TigonRetryRulesHolder retryRuleHolder,
			TigonQueuePolicyHolder queuePolicyHolder,
			Function0 tLog,
			NoiseChannelManagerHolder channelManagerHolder
    )
    {
        return TigonHttpClientWithNoise$TigonHttpClientWithNoiseServiceHolder.initHybrid(
			options, 
			appID, 
			cuid, 
			scheduledExecutorService, 
			executorService, 
			hucClient, 
			analyticsHolder, 
			interceptorsHolder, 
			calculatorProvider, 
			retryRuleHolder, 
			queuePolicyHolder
			, tLog
			, channelManagerHolder
		);
    }

    /**
     * The int is not read; this constructor behaves like the no-argument one.
     */
    public TigonNoiseHttpClientHybrid(int i)
    {
    }

}
