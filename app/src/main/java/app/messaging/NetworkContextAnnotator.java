/*
 * Adds the current network type and subtype as annotations to performance marker instance i. It
 * then passes the same call to its own ContextChainAnnotator, which adds the caller-context
 * annotations.
 */
package app.messaging;

import com.facebook.common.callercontext.ContextChain;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;

public final class NetworkContextAnnotator implements PerformanceLogListener {
    public final ContextChainAnnotator contextAnnotator = new ContextChainAnnotator(0);
    public final LazyProvider4 networkProvider;

    public NetworkContextAnnotator(LazyProvider4 lazyProvider4) {
        this.networkProvider = lazyProvider4;
    }

    @Override
    public void onLog(ContextChain contextChain, LightweightQuickPerformanceLogger lightweightQuickPerformanceLogger, int i) {
        // get() is called once per value, so type and subtype come from two separate calls on the
        // provider.
        LazyProvider2 lazyProvider2 = this.networkProvider.provider;
        lightweightQuickPerformanceLogger.markerAnnotate(41222145, i, "network_type", ((DatabaseFactory) lazyProvider2.get()).getNetworkType());
        lightweightQuickPerformanceLogger.markerAnnotate(41222145, i, "network_subtype", ((DatabaseFactory) lazyProvider2.get()).getNetworkSubtype());
        this.contextAnnotator.onLog(contextChain, lightweightQuickPerformanceLogger, i);
    }
}
