/*
 * Marks a GraphQlNode type with GraphQlNodeMarker; the JSON object goes unchanged to the base.
 */
package app.messaging;

import org.json.JSONObject;

public final class CtaNodeType extends GraphQlNode implements GraphQlNodeMarker {
  public CtaNodeType(JSONObject jsonObject) {
    super(jsonObject);
  }
}
