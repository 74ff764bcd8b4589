package app.messaging;

import java.util.Map;

/**
 * A disabled event. isEnabled is always false, and every annotate, flush, logEvent and reset call
 * does nothing, so nothing reaches any sink.
 */
public final class NoOpMarkerLogger extends QuickEvent {
    @Override // app.messaging.QuickEvent
    public void annotateBoolean(String str, boolean z) {
    }

    @Override // app.messaging.QuickEvent
    public void annotateDouble(String str, double d) {
    }

    @Override // app.messaging.QuickEvent
    public void annotateInt(String str, int i) {
    }

    @Override // app.messaging.QuickEvent
    public void annotateLong(String str, long j) {
    }

    @Override // app.messaging.QuickEvent
    public void annotateMap(Map map) {
    }

    @Override // app.messaging.QuickEvent
    public void annotateObject(Object obj, String str) {
    }

    @Override // app.messaging.QuickEvent
    public void annotateString(String str, String str2) {
    }

    @Override // app.messaging.QuickEvent
    public void flush() {
    }

    /**
     * Returns version 1 even though nothing is ever recorded.
     */
    @Override // app.messaging.QuickEvent
    public int getVersion() {
        return 1;
    }

    @Override // app.messaging.QuickEvent
    public boolean isEnabled() {
        return false;
    }

    @Override // app.messaging.QuickEvent
    public void logEvent(BuiltResult user, String str) {
    }

    @Override // app.messaging.QuickEvent
    public void reset() {
    }
}
