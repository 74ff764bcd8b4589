/*
 * GraphQlNode subtype tagged by GraphQlNodeMarker, adding nothing beyond passing its JSON object
 * up.
 */
package app.messaging;

import org.json.JSONObject;

public final class LeaderboardEntryType extends GraphQlNode implements GraphQlNodeMarker {
  public LeaderboardEntryType(JSONObject jsonObject) {
    super(jsonObject);
  }
}
