/*
 * Pairs a String key with a raw Map; both fields start null.
 */
package app.messaging;

import java.util.Map;

public final class StringMapHolder {
    public String key;
    public Map map;
}
