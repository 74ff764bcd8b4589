/*
 * Shared resumption object for two suspend functions. On resume, invokeSuspend saves the value in
 * result, sets label's sign bit, and reenters the function chosen by tag with itself as
 * continuation. It returns the callee's value unchanged.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.services.AiBotCreationService;
import com.facebook.messaging.aibot.botpicker.ugcbot.remix.service.AiBotRemixService;
import kotlin.coroutines.Continuation;

public final class RemixCreationContinuation extends ContinuationImpl {

   public final int tag;

   public int label;

   public Object spilledObject;

   public Object result;

   /**
    * Holds the receiver: a remix service for nonzero tags, a creation service for tag 0.
    */
   public final Object spilled;

   public boolean flag;

   public RemixCreationContinuation(Object spilled, Continuation continuation, int tag) {
      super(continuation);
      this.tag = tag;
      this.spilled = spilled;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      int tag = this.tag;
      this.result = obj;
      this.label |= Integer.MIN_VALUE;

      // Any nonzero tag resumes startRemix; tag 0 resumes setAiCommentingOption.
      if (tag != 0) {
         return ((AiBotRemixService) this.spilled).startRemix(null, null, this, false);
      }
      return ((AiBotCreationService) this.spilled).setAiCommentingOption(null, null, null, null, this, false);
   }
}
