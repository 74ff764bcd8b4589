/*
 * Holds an optional job, a lazy scope provider and a flow created at construction, with the flow
 * also wrapped by a collector holder.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ScopedJobHolder {
    public OtcStateMachine job;
    public final LazyProvider4 scopeProvider = ProviderFactory.getProvider(3);
    public final ComposeParams flow = CaptureTimerFactory.createFlow(IntConstants.SECOND, 1, 1);
    public final FlowHolder flowHolder = new FlowCollector4(null, this.flow);

    @NeverInline
    public ScopedJobHolder() {
    }

    /**
     * Cancels the job under the instance lock when one is set; the field keeps its reference
     * afterwards.
     */
    public final synchronized void cancelJob() {
        OtcStateMachine otcStateMachine = this.job;
        if (otcStateMachine != null) {
            otcStateMachine.cancel();
        }
    }
}
