/*
 * Wraps another applicator so that reactions reach only messages stored without field 435771122.
 * When that field is present on the stored message, the reaction is reported as not applied. In
 * every other case, including a missing bundle, thread or message, both fetchSyncState and
 * getSyncStore defer to the delegate.
 */
package app.messaging;

import java.util.Map;

public final class CutoverReactionDeltaApplicator implements MessageUpdateSource {
   public ReactionData delta;
   public MessageUpdateSource delegate;

   @Override
   public ThreadKeyResult getSyncStore() {
      // Uses the delegate's keys, so the bundle holds what the delegate needs.
      return this.delegate.getSyncStore();
   }

   @Override
   public DeltaSource getDeltaFlow() {
      return this.delta;
   }

   @Override
   public String getTAG() {
      return "MessengerCutoverReactionDeltaApplicator";
   }

   @Override
   public ResolutionResult fetchSyncState(ThreadAttributeBundle bundle, String viewerId) {
      if(bundle != null) {
         Map threads = bundle.values;
         ReactionData delta = this.delta;
         ValueWithAttributes thread = Utils.getValueWithAttributes(delta.threadKey, threads);
         if(thread != null) {
            BaseModel2 message = (BaseModel2)thread.attributes.get(delta.messageKey);
            if(message != null && message.fields.hasFieldValue(435771122)) {
               return Utils.createNotApplied("MessengerCutoverReactionDeltaApplicator", "Message is not pre-cutover");
            }
         }
      }

      return this.delegate.fetchSyncState(bundle, viewerId);
   }

   @Override
   public void reportSyncCompletion(ThreadAttributeBundle bundle, MessagingAnalyticsLogger logger, String viewerId, String traceId, long timestamp) {
   }
}
