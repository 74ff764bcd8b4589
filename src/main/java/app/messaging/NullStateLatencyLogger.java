/*
 * Receives filtered null-state results and forwards them to the controller's callbacks. The
 * filtered callback always gets the second list. Rendering and the cache-render latency event
 * happen only when the results belong to the current session request. isReady always returns true,
 * so this sink never defers results.
 */
package app.messaging;

import com.facebook.messaging.analytics.search.universal.qplnullstatelatency.QPLSearchNullStateLatencyLoggingJni;
import com.google.common.collect.ImmutableList;

public final class NullStateLatencyLogger implements ResultSink {
    public final NullStateController controller;

    @Override
    public boolean isReady() {
        return true;
    }

    public NullStateLatencyLogger(NullStateController controller) {
        this.controller = controller;
    }

    @Override
    public void onItemsFiltered(MissedCallHandler missedCallHandler, ImmutableList immutableList, ImmutableList immutableList2) {
        NullStateController nullStateController = this.controller;
        nullStateController.filteredCallback.invoke(immutableList2);
        // A null handler always passes. Otherwise its requestId must equal the key taken from the
        // current session id. Stale results still reach filteredCallback above but are not
        // rendered.
        if (missedCallHandler != null && missedCallHandler.requestId != CollectionFactory.extractKey(nullStateController.sessionIdProvider.invoke())) {
            return;
        }
        nullStateController.renderCallback.invoke(immutableList, immutableList2, missedCallHandler);
        // Latency is logged only when the flag is on and the handler has a render id, using the
        // size of the first list. For example, render id 12 with 7 items gives
        // cacheQueryRender(12, 7).
        if (RuntimeHelpers.isEnabled(nullStateController.nullStateEnabled) && missedCallHandler != null) {
            Number numberRenderId = missedCallHandler.renderId;
            if (numberRenderId != null) {
                int iIntValue = numberRenderId.intValue();
                SearchJourneyLogger searchJourneyLogger = (SearchJourneyLogger) nullStateController.loggerProvider.invoke();
                if (searchJourneyLogger != null) {
                    QPLSearchNullStateLatencyLoggingJni jni = searchJourneyLogger.nullStateLatencyLogger;
                    if (jni != null) {
                        jni.cacheQueryRender(iIntValue, immutableList.size());
                    }
                }
            }
        }
    }
}
