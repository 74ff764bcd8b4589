/*
 * GraphQlNode subtype marked by GraphQlNodeMarker; its constructor just passes the JSON object
 * along.
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonModelHZ extends GraphQlNode implements GraphQlNodeMarker {
  public JsonModelHZ(JSONObject jsonObject) {
    super(jsonObject);
  }
}
