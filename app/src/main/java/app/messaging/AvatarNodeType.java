/*
 * Typed GraphQlNode marked with GraphQlNodeMarker; the constructor passes its JSON object straight
 * through.
 */
package app.messaging;

import org.json.JSONObject;

public final class AvatarNodeType extends GraphQlNode implements GraphQlNodeMarker {
  public AvatarNodeType(JSONObject jsonObject) {
    super(jsonObject);
  }
}
