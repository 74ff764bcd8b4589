/*
 * Sends every warning message to the callback as a MANIFEST / FALLBACK_TRIGGERED FallbackEvent
 * tagged with the source id fixed at construction. Neither the callback nor that id is checked for
 * null before sending.
 */
package app.messaging;

import com.facebook.exoplayer.monitor.VpsEventCallback;

public final class SourceFallbackLogger implements WarningSink {
    public final VpsEventCallback callback;
    public final PlaybackSource source;
    public final String sourceId;

    
    public SourceFallbackLogger(VpsEventCallback callback, PlaybackSource source, String sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
        this.source = source;
    }

    @Override 
    public void logWarning(String message) {
        this.callback.onEvent(new FallbackEvent(this.sourceId, "MANIFEST", "FALLBACK_TRIGGERED", message));
    }
}
