/*
 * Posted by LowInventoryRefreshScheduler at the next timestamp boundary: it moves the feed's
 * low-inventory refresh generation on by one, so that whatever reads the generation refreshes.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class LowInventoryRefreshRunnable implements Runnable {
    public final MutableStateHolder2 lowInventoryRefreshGeneration;

    public LowInventoryRefreshRunnable(MutableStateHolder2 lowInventoryRefreshGeneration) {
        this.lowInventoryRefreshGeneration = lowInventoryRefreshGeneration;
    }

    @Override
    public void run() {
        // A generation never set counts as 0, so the first refresh makes it 1.
        this.lowInventoryRefreshGeneration.update((Function1) generation ->
                generation == null ? 1 : ((Number) generation).intValue() + 1);
    }
}
