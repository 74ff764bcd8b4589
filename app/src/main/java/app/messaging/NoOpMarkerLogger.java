package app.messaging;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

/**
 * A disabled event. isEmpty (whether it logs) is always false, and every put, flush and clear call
 * does nothing, so nothing reaches any sink.
 */
public final class NoOpMarkerLogger extends QuickEvent {
    @Override // app.messaging.QuickEvent
    public void putBoolean(String str, boolean z) {
    }

    @Override // app.messaging.QuickEvent
    public void putDouble(String str, double d) {
    }

    @Override // app.messaging.QuickEvent
    public void putInt(String str, int i) {
    }

    @Override // app.messaging.QuickEvent
    public void putLong(String str, long j) {
    }

    @Override // app.messaging.QuickEvent
    public void putAll(Map map) {
    }

    @Override // app.messaging.QuickEvent
    public void putObject(Object obj, String str) {
    }

    @Override // app.messaging.QuickEvent
    public void putString(String str, String str2) {
    }

    @Override // app.messaging.QuickEvent
    public void flush() {
    }

    /**
     * Returns 1 even though nothing is ever recorded.
     */
    @Override // app.messaging.QuickEvent
    public int size() {
        return 1;
    }

    @Override // app.messaging.QuickEvent
    public boolean isEmpty() {
        return false;
    }

    @Override // app.messaging.QuickEvent
    public void putNode(JsonNode user, String str) {
    }

    @Override // app.messaging.QuickEvent
    public void clear() {
    }
}
