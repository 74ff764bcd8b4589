/*
 * Timer task that polls a debug source and writes its state into a mutable state holder only when
 * that state differs from the current value. On each run it reads the holder's value and the
 * source's latest state, and returns early when both are null or when every compared field
 * matches. Otherwise it stores a new state built from the latest one, or null when the source has
 * none.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.TimerTask;

public final class MerlinDebugTimerTask extends TimerTask {
    public static final String __redex_internal_original_name = "MerlinDebugComponent$render$1$invoke$lambda$0$$inlined$timerTask$1";
    public final MutableStateHolder2 state;
    public final MerlinDebugSource source;

    @NeverInline
    public MerlinDebugTimerTask(MutableStateHolder2 mutableStateHolder2, MerlinDebugSource merlinDebugSource) {
        super();
        this.state = mutableStateHolder2;
        this.source = merlinDebugSource;
    }

    @Override
    public void run() {
        MerlinDebugState merlinDebugState;
        MutableStateHolder2 mutableStateHolder2 = this.state;
        MerlinDebugState copy = (MerlinDebugState) mutableStateHolder2.getValue();
        MerlinDebugState latest = MerlinDebugSource.readState(this.source);
        // Nothing changes when neither side has a state, so the holder is left alone.
        if (copy == null && latest == null) {
            return;
        }
        // The states are compared field by field: seven fields with equals plus count with ==. A
        // difference in any one of them causes an update, and skipping unchanged states avoids
        // redundant updates to the holder.
        if (copy != null && latest != null && copy.status.equals(latest.status) && copy.errors.equals(latest.errors) && copy.model.equals(latest.model) && copy.metrics.equals(latest.metrics) && copy.session.equals(latest.session) && copy.device.equals(latest.device) && copy.config.equals(latest.config) && copy.count == latest.count) {
            return;
        }
        if (latest == null) {
            merlinDebugState = null;
        } else {
            // Stores a new MerlinDebugState built from latest rather than the object the source
            // returned.
            merlinDebugState = new MerlinDebugState(latest);
        }
        // Reached when exactly one side is null or some field differs. A null latest clears the
        // holder's value.
        mutableStateHolder2.update(merlinDebugState);
    }
}
