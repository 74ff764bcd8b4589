/*
 * Logs a survey answer for the current call. The description becomes the only response id, sent
 * with the content and commerce ids, the local and shared call ids, and an enforcement id taken
 * from the first remote participant. Each missing prerequisite ends onShare with a warning and
 * nothing logged. Any Exception from the lookups or the logger is caught and logged, so none
 * leaves the method. onStart and onResult do nothing.
 */
package app.messaging;

import android.content.Context;

import com.facebook.rsys.call.gen.CallModel;
import com.facebook.rsys.call.gen.CallParticipant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RtcRedirectSurveyLogger implements ShareListener2 {
  // Logs a survey result against the active call, if there is one
  @Override
  public void onShare(final Context context, final String description, final String contentId, final String commerceId, final int index) {
    // A missing content id or description returns without a warning; commerceId is passed through
    // unchecked.
    if (contentId == null || description == null) {
      return;
    }
    try {
      final ActiveCallInfo store = CallRouterLookup.get();
      if (store == null) {
        Logger4.logWarning("RtcRedirectHelper", "Cannot log survey result: no active call store or localCallId");
        return;
      }
      final String localCallId = store.localCallId;
      if (localCallId == null) {
        Logger4.logWarning("RtcRedirectHelper", "Cannot log survey result: no active call store or localCallId");
        return;
      }
      // A null model and a model without a sharedCallId end with the same warning.
      String sharedCallId = null;
      final CallModel model = CallModelFactory.createModel(store);
      if (model != null) {
        sharedCallId = model.sharedCallId;
      }
      if (sharedCallId == null) {
        Logger4.logWarning("RtcRedirectHelper", "Cannot log survey result: missing sharedCallId");
        return;
      }
      // The model is known to be non-null here, because a null model leaves sharedCallId null and
      // returns above.
      final ArrayList<CallParticipant> participants = model.remoteParticipants;
      // Stays 0 when there are no participants, the first participant is null or has no user id,
      // or the id does not parse; a user id of "12345" gives 12345.
      long enforcementId = 0L;
      if (participants != null) {
        final CallParticipant participant = (CallParticipant) ListUtils.firstOrNull(participants);
        if (participant != null) {
          final String userId = participant.userId;
          if (userId != null) {
            final Number parsedId = LongParser.parseNumber(userId);
            if (parsedId != null) {
              enforcementId = parsedId.longValue();
            }
          }
        }
      }
      final SurveyLogger surveyLogger = (SurveyLogger) ServiceLocator5.getService(98397);
      final List<String> responseIds = Collections.singletonList(description);
      surveyLogger.logResult(contentId, commerceId, localCallId, sharedCallId, responseIds, enforcementId);
    } catch (final Exception e) {
      Logger4.logError("RtcRedirectHelper", e, "Failed to log survey result");
    }
  }

  @Override
  public void onStart() {}

  @Override
  public void onResult(final Integer surveyId) {}
}
