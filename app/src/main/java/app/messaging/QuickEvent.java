/*
 * Abstract, deprecated event container: typed put methods add named values, putAll adds a whole
 * map, and clear, flush, isEmpty and size act on or report the collected entries.
 */
package app.messaging;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

@Deprecated
public abstract class QuickEvent {
    public abstract void putNode(JsonNode jsonNode2, String str);

    public abstract void putDouble(String str, double d);

    public abstract void putInt(String str, int i);

    public abstract void putLong(String str, long j);

    public abstract void putString(String str, String str2);

    public abstract void putBoolean(String str, boolean z);

    public abstract void putObject(Object obj, String str);

    public abstract void clear();

    public abstract void flush();

    public abstract void putAll(Map map);

    public abstract boolean isEmpty();

    public abstract int size();
}
