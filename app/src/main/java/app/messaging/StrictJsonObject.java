/*
 * JSONObject built from a JSON string; malformed text throws JSONException from the constructor.
 */
package app.messaging;

import org.json.JSONException;
import org.json.JSONObject;

public final class StrictJsonObject extends JSONObject {
   public StrictJsonObject(String json) throws JSONException {
      super(json);
   }
}
