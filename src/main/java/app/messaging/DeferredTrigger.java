/*
 * Fires a one-shot callback that carries a TriggerEvent, lets reset re-arm it, and runs any block
 * inline on the caller's thread.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredTrigger implements CaptureTrigger {
    public boolean fired;
    public Function1 onFire;
    public Function1 onReady;
    public String label;
    public Function1 onDismiss;

    @Override
    public void fire() {
        // Needs a non-null label, and fired is set before onFire runs, so repeat calls do nothing
        // until reset clears the flag.
        if (this.label != null && !this.fired) {
            this.fired = true;
            this.onFire.invoke(new TriggerEvent(this));
        }
    }

    @Override
    public void reset() {
        this.fired = false;
    }

    @Override
    public void runNow(Function0 block) {
        block.invoke();
    }
}
