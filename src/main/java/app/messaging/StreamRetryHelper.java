/*
 * Wires a fail-retry flow to the feature. A sink over the feature's event bus is chosen by a
 * config flag, the filter and sink are bound into a FAIL_RETRY flow, and that flow is driven by
 * the feature's start and stop callbacks.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public abstract class StreamRetryHelper {
    public static final void bindRetry(MessageFilter filter, AiBotTextMessageFeature feature) {
        // config gate: when on, the retry action holds the event bus only weakly
        boolean mobileConfigUnsafeContext = ((MobileConfigUnsafeContext) MobileConfigProvider.get()).B1R(72339846404968530L);
        EventBus3 eventBus = feature.provider.getEventBus();
        Object eventListener = mobileConfigUnsafeContext ? new WeakEventListener(CoroutineUtils.newWeakReference(eventBus)) : new DelegatingEventSink(eventBus);
        ThreadViewFactory evaluateSummary = FlowFactory2.create(ClickHandlerTypes.FAIL_RETRY, filter, new ThreadViewThunk(8, eventListener, filter, feature));
        // The start and stop callbacks wrap the same flow instance and differ only in their int
        // argument.
        feature.addStartListener(new RetryCallback(evaluateSummary, 34));
        feature.addStopListener(new RetryCallback(evaluateSummary, 35));
    }
}
