/*
 * Typed GraphQlNode marked with GraphQlNodeMarker; construction only forwards the given JSON
 * object.
 */
package app.messaging;

import org.json.JSONObject;

public final class OtherCtaNodeType extends GraphQlNode implements GraphQlNodeMarker {
  public OtherCtaNodeType(JSONObject jsonObject) {
    super(jsonObject);
  }
}
