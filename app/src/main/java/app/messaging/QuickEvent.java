/*
 * Abstract, deprecated event container: typed put methods add named values, putAll adds a whole
 * map, and clear, flush, isEmpty and size act on or report the collected entries.
 */
package app.messaging;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

@Deprecated
public abstract class QuickEvent {
    public void putNode(JsonNode jsonNode2, String str) {
    }

    public void putDouble(String str, double d) {
    }

    public void putInt(String str, int i) {
    }

    public void putLong(String str, long j) {
    }

    public void putString(String str, String str2) {
    }

    public void putBoolean(String str, boolean z) {
    }

    public void putObject(Object obj, String str) {
    }

    public void clear() {
    }

    public abstract void flush();

    public void putAll(Map map) {
    }

    public boolean isEmpty() {
        return false;
    }

    public int size() {
        return 0;
    }
}
