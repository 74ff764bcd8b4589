/*
 * Decides whether a browser takeover still matches what the caller expected, reading the
 * controller's flags, flows and counters at call time. It returns true only when all of these
 * hold: the controller flag is unset, the controller is active, foregrounded, visible and
 * page-ready, nothing is pending and no clipboard work runs. The lease must also be unexpired, and
 * the control epoch, state version and takeover id must equal the values captured at construction.
 */
package app.messaging;

import com.meta.hatch.ui.chat.actions.HatchBrowserController;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

public final class TakeoverStateCheck extends LambdaBase implements Function0 {
    public final HatchBrowserController this$0;
    public final int $expectedControl;
    public final int $expectedStream;
    public final String $expectedTakeover;

    @NeverInline
    public TakeoverStateCheck(HatchBrowserController hatchBrowserController, String str, int i, int i2) {
        super(0);
        this.this$0 = hatchBrowserController;
        this.$expectedControl = i;
        this.$expectedStream = i2;
        this.$expectedTakeover = str;
    }

    @Override
    public final Object invoke() {
        boolean result;
        if (!ControllerChecks.isControllerFlagSet(this.this$0) && StateReaders.isActive(this.this$0) && this.this$0.foregrounded
                && StateReaders.readBooleanStateValue(this.this$0.visibleFlow) && StateReaders.readBooleanStateValue(this.this$0.pageReadyFlow)
                && !StateReaders.readBooleanStateValue(this.this$0.pendingFlow) && !this.this$0.clipboardBusy) {
            Number leaseDeadlineMs = this.this$0.leaseDeadlineMs;
            // An expired lease invalidates the takeover
            if (leaseDeadlineMs != null && System.currentTimeMillis() >= leaseDeadlineMs.longValue()) {
                return false;
            }
            result = this.this$0.controlEpoch.get() == this.$expectedControl && this.this$0.stateVersion.get() == this.$expectedStream
                    && Checks.areEqual(this.this$0.takeoverId, this.$expectedTakeover);
        } else {
            result = false;
        }
        return result;
    }
}
