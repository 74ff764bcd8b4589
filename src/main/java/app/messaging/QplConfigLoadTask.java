/*
 * Loads the QPL configuration once on whatever thread runs it, timed with the manager's clock. It
 * builds a QplConfigReader from the manager's source, identity, sink and sampling context and
 * publishes it into configRef. Any exception is soft-reported through the call log context. The
 * load listener and callback are then notified, and the duration and status are stored on the
 * manager.
 */
package app.messaging;

import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.logginginfra.falco.Identity;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

public final class QplConfigLoadTask implements Runnable {
    public static final String __redex_internal_original_name = "QPLConfigManager$$ExternalSyntheticLambda0";
    public final QPLConfigManager configManager;

    public QplConfigLoadTask(QPLConfigManager qplConfigManager) {
        this.configManager = qplConfigManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        QPLConfigManager manager = this.configManager;
        AwakeTimeSinceBootClock clock = manager.clock;
        long nowNanos = clock.nowNanos();
        boolean loaded = false;
        int status = 0;
        Exception failure = null;
        try {
            AtomicReference reference = manager.configRef;
            QplConfigSource configSource = (QplConfigSource) manager.sourceRef.get();
            Identity identity = manager.identityProvider.getIdentity();
            QplSink sink = manager.sink;
            SamplingBridgeContext samplingContext = manager.samplingContext;
            // Without an identity nothing is loaded: loaded stays false and status stays 0.
            if (identity != null) {
                QplConfigReader configReader = null;
                try {
                    configReader = QplConfigReader.load(samplingContext, identity, configSource, sink, reference);
                } catch (IOException e) {
                    // An IOException is only logged. It leaves configReader null, which counts as
                    // not loaded rather than as a failure to soft-report.
                    Logger4.error("QPLConfig", StringResources.getString(658), e);
                }
                if (configReader != null) {
                    // compareAndSet from null keeps a reader that is already published. Loaded is
                    // still true, and status still comes from this run's reader.
                    AtomicRefUtil.compareAndSet(reference, null, configReader);
                    loaded = true;
                    status = configReader.getStatus();
                    try {
                        if (manager.configRef.get() != null) {
                            // Only acquires and releases the manager's monitor.
                            synchronized (manager) {
                            }
                        }
                    } catch (Exception e) {
                        failure = e;
                    }
                }
            }
        } catch (Exception e) {
            failure = e;
        }
        if (failure != null) {
            CallLogContext callLogContext = (CallLogContext) manager.callLogContextRef.get();
            if (callLogContext != null) {
                callLogContext.softReport("QPLConfig", StringTable3.lookupString(934), failure);
            }
        }
        long elapsed = clock.nowNanos() - nowNanos;
        LoadListener loadListener = manager.loadListener;
        if (loadListener != null) {
            loadListener.onLoadComplete(status, elapsed, loaded);
        }
        QplConfigCallback callback = manager.callback;
        if (callback != null) {
            callback.onComplete();
        }
        // The sign carries the outcome. For example, a 5000000 ns run stores 5000000 when loaded
        // and -5000000 when not.
        manager.lastLoadDuration = !loaded ? -elapsed : elapsed;
        manager.lastStatus = status;
    }
}
