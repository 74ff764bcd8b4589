/*
 * Process-wide carrier state: the cached carrier entries by request key, and the flag that tells
 * whether the last carrier event was a preview.
 */
package app.messaging;

import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CarrierCacheStore {
    public static final ConcurrentHashMap<String, Object> instance = new ConcurrentHashMap<>();
    public static final MutableStateFlow previewFlag = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    private CarrierCacheStore() {
    }
}
