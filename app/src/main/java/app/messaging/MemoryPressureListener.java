/*
 * Fans out memory pressure to a set of MemoryListener instances from two sources: the platform
 * component callbacks, registered on the application context, and an optional
 * MemoryMonitoringManager, registered under the GARVORIA scope. Every trigger ends in
 * notifyListeners, which calls onMemoryPressure on each listener. Only severe signals count:
 * onLowMemory, the complete trim level, and the RED level from any of the three pressure
 * callbacks. Configuration changes are ignored.
 */
package app.messaging;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collections;
import java.util.Iterator;

public final class MemoryPressureListener implements ComponentCallbacks2, MemoryPressureCallback {
    public final java.util.Set listeners;

    public MemoryPressureListener(Context context, MemoryMonitoringManager memoryMonitoringManager) {
        // The set is synchronized, so listeners can be added from other threads while callbacks
        // arrive.
        java.util.Set synchronizedSet = Collections.synchronizedSet(CoroutineUtils.newSet());
        Preconditions2.requireInitialized(synchronizedSet);
        this.listeners = synchronizedSet;
        // Registering on the application context rather than the given context ties the callbacks
        // to the application's lifetime.
        context.getApplicationContext().registerComponentCallbacks(this);
        if (memoryMonitoringManager != null) {
            memoryMonitoringManager.addMemoryPressureCallback(PressureScope.GARVORIA, this);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override // android.content.ComponentCallbacks
    public void onLowMemory() {
        notifyListeners();
    }

    // 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE.
    @Override
    public void onTrimMemory(int level) {
        if (level == 80) {
            notifyListeners();
        }
    }

    @Override
    public void onPressureSampled(PressureLevel level) {
        Preconditions2.requireNonNull(level);
        if (level == PressureLevel.RED) {
            notifyListeners();
        }
    }

    @Override
    public void onPressureIncreased(PressureLevel level) {
        Preconditions2.requireNonNull(level);
        if (level == PressureLevel.RED) {
            notifyListeners();
        }
    }

    @Override
    public void onPressureChanged(PressureLevel level) {
        Preconditions2.requireNonNull(level);
        if (level == PressureLevel.RED) {
            notifyListeners();
        }
    }

    @NeverInline
    private final void notifyListeners() {
        Iterator iterator = ListUtils.iteratorOf(this.listeners);
        while (iterator.hasNext()) {
            ((MemoryListener) iterator.next()).onMemoryPressure();
        }
    }
}
