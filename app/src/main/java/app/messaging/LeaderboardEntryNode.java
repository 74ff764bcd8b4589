/*
 * Typed GraphQlNode with GraphQlNodeMarker whose constructor only hands its JSON object upward.
 */
package app.messaging;

import org.json.JSONObject;

public final class LeaderboardEntryNode extends GraphQlNode implements GraphQlNodeMarker {
  public LeaderboardEntryNode(JSONObject jsonObject) {
    super(jsonObject);
  }
}
