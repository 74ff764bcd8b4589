/*
 * Fills an analytics event for a gallery mid-card dismiss, pause or resume action, with the
 * variant fixed by caseIndex at construction. The constructor places the caller's label in one
 * field and the fixed "gallery" label in the other. invoke then writes those fields under the keys
 * that belong to the chosen variant, together with the action, creation session id and insert
 * position. It returns the same event object it was given.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class PauseResumeLogLambda extends LambdaBase implements Function1 {
   public final int caseIndex;
   public final String cardType;
   public final long insertPosition;
   public final String mode;
   public final String sessionId;

   public PauseResumeLogLambda(String sessionId, long insertPosition, String label, int caseIndex) {
      super(1);
      this.caseIndex = caseIndex;
      // The dismiss variant (0) keeps the fixed "gallery" label in the other field.
      if (caseIndex != 0) {
         this.cardType = "gallery";
         this.sessionId = sessionId;
         this.insertPosition = insertPosition;
         this.mode = label;
      } else {
         this.mode = "gallery";
         this.sessionId = sessionId;
         this.insertPosition = insertPosition;
         this.cardType = label;
      }
   }

   @Override
   public Object invoke(Object arg) {
      AnalyticsEvent3 event = (AnalyticsEvent3)arg;
      String action;
      // Index 0 is dismiss and 1 is pause; any other index, including negative ones, is logged as
      // resume.
      switch (this.caseIndex) {
         case 0:
            event.addString("action", "dismiss");
            event.addString("mid_card_type", this.mode);
            event.addString("creation_session_id", this.sessionId);
            event.addLong("insert_position", this.insertPosition);
            String label = this.cardType;
            // For dismiss, mid_card_type carries "gallery" and the caller's label goes under the
            // pooled key.
            event.addString(StringPool.get(921), label);
            return event;
         case 1:
            action = "pause";
            break;
         default:
            action = "resume";
            break;
      }

      event.addString("action", action);
      // For pause and resume, cardType holds "gallery", so mid_card_type reads "gallery" in every
      // variant, while the caller's label is written as pause_type.
      event.addString("mid_card_type", this.cardType);
      event.addString("creation_session_id", this.sessionId);
      event.addLong("insert_position", this.insertPosition);
      event.addString("pause_type", this.mode);
      return event;
   }
}
