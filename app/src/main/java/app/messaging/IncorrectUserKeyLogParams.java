/*
 * Produces the JSON text for a logging parameter map with one entry, incorrect_user_key_count, set
 * to the count given at construction.
 */
package app.messaging;

import org.json.JSONException;
import org.json.JSONObject;

public final class IncorrectUserKeyLogParams implements TextProvider {
  public final int incorrectUserKeyCount;

  public IncorrectUserKeyLogParams(final int incorrectUserKeyCount) {
    this.incorrectUserKeyCount = incorrectUserKeyCount;
  }

  @Override
  public final String getText() {
    final JSONObject params = CollectionFactory.newJsonObject();
    try {
      params.put("incorrect_user_key_count", this.incorrectUserKeyCount);
    } catch (final JSONException e) {
      Logger4.logWarning(
              StringTable.lookupString(108),
              e,
              "There was a problem setting the params for logging SAFETY_WARNING_ELIGIBLE_PARTICIPANT_ADDED_INCORRECT_USERKEY_COUNT");
    }
    return CoroutineUtils.toJsonString(params);
  }
}
