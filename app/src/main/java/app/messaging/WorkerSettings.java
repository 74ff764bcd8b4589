package app.messaging;

import java.util.BitSet;

/**
 * Which optional checks of the conditional workers are on, each by its number (15: the battery
 * level).
 */
public final class WorkerSettings {
    private final BitSet enabled;

    public WorkerSettings(BitSet enabled) {
        this.enabled = (BitSet) enabled.clone();
    }

    public boolean isEnabled(int setting) {
        return this.enabled.get(setting);
    }
}
