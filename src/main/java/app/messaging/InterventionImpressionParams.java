/*
 * Holds the details of one safety intervention impression, and when invoked with an analytics
 * event writes them as named fields. It returns the same event for further building. The CacheKey7
 * supplies the other user id as a long and the thread id as a string.
 * SafetyInterventionsFetcher.typeFromCode turns the integer thread type into an enum.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;

import kotlin.jvm.functions.Function1;

public final class InterventionImpressionParams extends LambdaBase implements Function1 {
   public final String $clientEvaluationTs;
   public final String $clientSessionId;
   public final String $expirationTs;
   public final FbUserSession $fbUserSession;
   public final long $graphQLTTLMin;
   public final CacheKey7 $threadIdentifier;
   public final String $safetyInterventionType;
   public final String $serverEvaluationId;
   public final ImpressionTriggerAction $triggerAction;
   public final SafetyInterventionsFetcher this$0;
   public final int $threadType;

   public InterventionImpressionParams(ImpressionTriggerAction triggerAction, FbUserSession fbUserSession, SafetyInterventionsFetcher owner, CacheKey7 threadIdentifier, String clientEvaluationTs, String expirationTs, String clientSessionId, String safetyInterventionType, String serverEvaluationId, int threadType, long graphQLTTLMin) {
      super(1);
      this.$clientEvaluationTs = clientEvaluationTs;
      this.$expirationTs = expirationTs;
      this.$clientSessionId = clientSessionId;
      this.$graphQLTTLMin = graphQLTTLMin;
      this.$threadIdentifier = threadIdentifier;
      this.$safetyInterventionType = safetyInterventionType;
      this.$serverEvaluationId = serverEvaluationId;
      this.$triggerAction = triggerAction;
      this.this$0 = owner;
      this.$threadType = threadType;
      this.$fbUserSession = fbUserSession;
   }

   @Override
   public Object invoke(Object arg) {
      AnalyticsEvent3 event = (AnalyticsEvent3)arg;
      // Both timestamps are logged as the strings received, with no parsing or checking.
      event.addString("client_evaluation_ts", this.$clientEvaluationTs);
      event.addString("expiration_ts", this.$expirationTs);
      event.addString("client_session_id", this.$clientSessionId);
      // The TTL value is written as given; no unit conversion happens here.
      event.addLong("graphql_ttl_min", this.$graphQLTTLMin);
      event.addLong("other_user_id", this.$threadIdentifier.otherUserId);
      event.addString("safety_intervention_type", this.$safetyInterventionType);
      event.addString("server_evaluation_id", this.$serverEvaluationId);
      event.putEnum(this.$triggerAction, "safety_intervention_impression_trigger_action");
      event.addString("thread_id", String.valueOf(this.$threadIdentifier.threadId));
      event.putEnum(SafetyInterventionsFetcher.typeFromCode(this.$threadType), "thread_type");
      // The session is cast to FbUserSessionImpl to read its user id, so any other FbUserSession
      // implementation throws ClassCastException here.
      event.addLong("user_id", ProviderFactory.toLongValue(((FbUserSessionImpl)this.$fbUserSession).userId));
      return event;
   }
}
