/*
 * Serializable low-latency setting whose values are fixed at 8000 ms and true.
 */
package app.messaging;

import java.io.Serializable;

public final class LowLatencySetting implements Serializable {
    public final int mDesiredLatencyMs;
    public final boolean mUseAllPredictive;

    public LowLatencySetting() {
        this.mDesiredLatencyMs = 8000;
        this.mUseAllPredictive = true;
    }

    /**
     * A fixed id keeps saved instances readable as long as the field layout stays compatible.
     */
    public static final long serialVersionUID = 7464713894103769489L;
}
