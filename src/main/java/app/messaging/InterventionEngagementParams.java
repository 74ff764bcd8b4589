/*
 * Holds the details of one safety intervention engagement, and when invoked with an analytics
 * event writes them as named fields. It returns the same event so the caller can keep building it.
 * The CacheKey7 supplies the thread identity: the other user id goes in as a long and the thread
 * id as a string. SafetyInterventionsFetcher.typeFromCode turns the integer thread type into an
 * enum before it is logged.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;

import kotlin.jvm.functions.Function1;

public final class InterventionEngagementParams extends LambdaBase implements Function1 {
   public final String $clientSessionId;
   public final FbUserSession $fbUserSession;
   public final EngagementEventType $engagementEventType;
   public final String $engagementActionType;
   public final CacheKey7 $threadIdentifier;
   public final String $safetyInterventionType;
   public final String $serverEvaluationId;
   public final SafetyInterventionsFetcher this$0;
   public final int $threadType;

   public InterventionEngagementParams(EngagementEventType engagementEventType, FbUserSession fbUserSession, SafetyInterventionsFetcher owner, CacheKey7 threadIdentifier, String clientSessionId, String engagementActionType, String safetyInterventionType, String serverEvaluationId, int threadType) {
      super(1);
      this.$clientSessionId = clientSessionId;
      this.$engagementEventType = engagementEventType;
      this.$engagementActionType = engagementActionType;
      this.$threadIdentifier = threadIdentifier;
      this.$safetyInterventionType = safetyInterventionType;
      this.$serverEvaluationId = serverEvaluationId;
      this.this$0 = owner;
      this.$threadType = threadType;
      this.$fbUserSession = fbUserSession;
   }

   @Override
   public Object invoke(Object arg) {
      AnalyticsEvent3 event = (AnalyticsEvent3)arg;
      event.addString("client_session_id", this.$clientSessionId);
      event.putEnum(this.$engagementEventType, "intervention_engagement_type");
      event.addString("intervention_engagement_action_type", this.$engagementActionType);
      event.addLong("other_user_id", this.$threadIdentifier.otherUserId);
      event.addString("safety_intervention_type", this.$safetyInterventionType);
      event.addString("server_evaluation_id", this.$serverEvaluationId);
      event.addString("thread_id", String.valueOf(this.$threadIdentifier.threadId));
      event.putEnum(SafetyInterventionsFetcher.typeFromCode(this.$threadType), "thread_type");
      // The session is cast to FbUserSessionImpl to read its user id, so any other FbUserSession
      // implementation throws ClassCastException here.
      event.addLong("user_id", ProviderFactory.toLongValue(((FbUserSessionImpl)this.$fbUserSession).userId));
      return event;
   }
}
