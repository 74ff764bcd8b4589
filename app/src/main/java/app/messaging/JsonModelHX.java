/*
 * GraphQlNode subtype tagged with GraphQlNodeMarker; the JSON object passes straight to the base.
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonModelHX extends GraphQlNode implements GraphQlNodeMarker {
  public JsonModelHX(JSONObject jsonObject) {
    super(jsonObject);
  }
}
