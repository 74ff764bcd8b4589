/*
 * GraphQlNode subtype with GraphQlNodeMarker whose only job is forwarding its JSON object upward.
 */
package app.messaging;

import org.json.JSONObject;

public final class JsonModelHb extends GraphQlNode implements GraphQlNodeMarker {
  public JsonModelHb(JSONObject jsonObject) {
    super(jsonObject);
  }
}
