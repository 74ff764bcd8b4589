/*
 * Contract for objects that render themselves as a JSONObject and may throw JSONException.
 */
package app.messaging;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonSerializable {
   JSONObject toJson() throws JSONException;
}
