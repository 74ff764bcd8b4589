/*
 * Stores a value and a channel, and on run passes the value straight to the channel's dispatcher
 * instead of going through a static SignalingChannel helper.
 */
package app.messaging;

// Passes the value to the emitter's dispatcher.
public final class EmitterNotifyTask implements Runnable {
    public static final String __redex_internal_original_name = "Emitter$5";
    public final Object value;
    public final SignalingChannel emitter;

    public EmitterNotifyTask(final SignalingChannel emitter, final Object value) {
        this.value = value;
        this.emitter = emitter;
    }

    @Override
    public void run() {
        this.emitter.dispatcher.dispatch(this.value);
    }
}
