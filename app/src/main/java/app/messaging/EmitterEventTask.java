/*
 * A Runnable that captures an emitter and a value so the emit can happen later on whatever runs
 * it; run hands both to the static SignalingChannel.emitEvent.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

// Emits the value through the emitter.
public final class EmitterEventTask implements Runnable {
    public static final String __redex_internal_original_name = "Emitter$1";
    public final Object value;
    public final SignalingChannel emitter;

    @NeverInline
    public EmitterEventTask(final SignalingChannel emitter, final Object value) {
        this.value = value;
        this.emitter = emitter;
    }

    @Override
    public void run() {
        SignalingChannel.emitEvent(this.emitter, this.value);
    }
}
