/*
 * Fronts an MDCore delta processor: deltas are applied as tasks, optionally tagged with a delta
 * source, and a cancelAll operation is also declared.
 */
package app.messaging;

import com.meta.mdcore.orchestrator.MDCoreDeltaProcessor;

public interface DeltaSyncController {
    MDCoreDeltaProcessor getDeltaProcessor();

    void cancelAll();

    void applyDelta(DeltaTask continuation);

    void applyDeltaWithSource(
            DeltaSource deltaSource,
            DeltaTask continuation);
}
