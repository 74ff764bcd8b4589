/*
 * Typed GraphQlNode carrying GraphQlNodeMarker; all behaviour comes from the base given this JSON
 * object.
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonModelHa extends GraphQlNode implements GraphQlNodeMarker {
  public JsonModelHa(JSONObject jsonObject) {
    super(jsonObject);
  }
}
