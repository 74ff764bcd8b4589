/*
 * Turns each warning message into a FallbackEvent of kind MANIFEST / FALLBACK_TRIGGERED and sends
 * it to the callback, tagged with the id of the player context's source. Nothing is sent when the
 * callback is null or that source id is null.
 */
package app.messaging;

import com.facebook.exoplayer.monitor.VpsEventCallback;

public final class ManifestFallbackLogger implements WarningSink {
    public final VideoPrefetchRequest playerContext;
    public final VpsEventCallback callback;

    
    public ManifestFallbackLogger(VpsEventCallback callback, VideoPrefetchRequest playerContext) {
        this.callback = callback;
        this.playerContext = playerContext;
    }

    @Override 
    public final void logWarning(String message) {
        Preconditions2.checkNotNull(message);
        if (this.callback != null) {
            String tag = this.playerContext.source.id;
            if (tag != null) {
                this.callback.onEvent(new FallbackEvent(tag, "MANIFEST", "FALLBACK_TRIGGERED", message));
            }
        }
    }
}
