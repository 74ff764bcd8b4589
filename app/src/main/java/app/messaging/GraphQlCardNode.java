/*
 * Typed GraphQlNode carrying GraphQlNodeMarker, with no state beyond the JSON object passed
 * upward.
 */
package app.messaging;

import org.json.JSONObject;

public final class GraphQlCardNode extends GraphQlNode implements GraphQlNodeMarker {
  public GraphQlCardNode(JSONObject jsonObject) {
    super(jsonObject);
  }
}
