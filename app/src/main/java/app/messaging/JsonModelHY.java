/*
 * Typed GraphQlNode with GraphQlNodeMarker that adds no fields and only forwards its JSON object.
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonModelHY extends GraphQlNode implements GraphQlNodeMarker {
  public JsonModelHY(JSONObject jsonObject) {
    super(jsonObject);
  }
}
