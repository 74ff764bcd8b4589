/*
 * GraphQlNode subtype with GraphQlNodeMarker; its constructor forwards the JSON object to the
 * base.
 */
package app.messaging;

import org.json.JSONObject;

public final class PreviewNodeType extends GraphQlNode implements GraphQlNodeMarker {
  public PreviewNodeType(JSONObject jsonObject) {
    super(jsonObject);
  }
}
