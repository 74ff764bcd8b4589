/*
 * Adds callback registration to BasePendingResult, which every instance must extend. Both methods
 * lock on the result's A07 object and test readiness with A04. When the result is ready they
 * deliver at once; otherwise they store the callback for later.
 */
package app.messaging;

import android.util.Pair;

import com.google.android.gms.common.api.internal.BasePendingResult;

public abstract class PendingResultBridge {
    public void setResultCallback(ResultConsumer2 resultConsumer) {
        BasePendingResult result = (BasePendingResult) this;
        Object object = result.A07;
        synchronized (object) {
            // Registering after the result has been consumed fails this state check.
            Preconditions3.checkState(!result.A0C, "Result has already been consumed.");
            boolean canceled = result.A03;
            // On a canceled result the consumer is dropped without being called or stored.
            if (!canceled) {
                if (BasePendingResult.A04(result)) {
                    // The result is ready: post it together with the consumer to the handler.
                    Pair<ResultConsumer2, StatusProvider2> message = new Pair<>(resultConsumer, BasePendingResult.A01(result));
                    ProviderFactory.postMessage(result.A06, message, 1);
                } else {
                    // Only one consumer is kept, so a later call replaces an earlier one.
                    result.A01 = resultConsumer;
                }
            }
        }
    }

    /**
     * Calls the callback right away if the result is ready, otherwise queues it.
     */
    public void addCallback(ResultCallback3 resultCallback) {
        BasePendingResult result = (BasePendingResult) this;
        Object object = result.A07;
        synchronized (object) {
            if (BasePendingResult.A04(result)) {
                // The callback runs on the calling thread while the lock is still held.
                resultCallback.onResult(result.A02);
            } else {
                result.A09.add(resultCallback);
            }
        }
    }
}
