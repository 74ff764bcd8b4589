/*
 * Removes the entry for a Runnable key from a shared map and then runs a follow-up cleanup.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.WeakReference;
import java.util.Map;

// Removes the key from the weakly held map and runs the cleanup; does nothing once the map is gone.
public final class FuryCleanUpTask implements Runnable {
    public static final String __redex_internal_original_name = "Fury$FuryDefaultInstrumentationHandler$CleanUpRunnable";
    public final WeakReference mapRef;
    public final Runnable key;
    public final Runnable onCleanup;

    @NeverInline
    public FuryCleanUpTask(Runnable key, Runnable onCleanup, Map map) {
        // The map is held weakly, so this task does not keep it alive.
        this.mapRef = CoroutineUtils.weakRefOf(map);
        this.key = key;
        this.onCleanup = onCleanup;
    }

    @Override
    public void run() {
        final Map map = (Map) this.mapRef.get();
        // Once the map has been collected, both the removal and onCleanup are skipped.
        if (map != null) {
            map.remove(this.key);
            // The removal comes first, so onCleanup runs with the key already gone.
            this.onCleanup.run();
        }
    }
}
