/*
 * Holds a JSONObject alongside two TimeSpan references named first and second.
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonHolder2 {
    public JSONObject json;
    public TimeSpan first;
    public TimeSpan second;
}
