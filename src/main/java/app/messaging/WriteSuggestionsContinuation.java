/*
 * Resumes one of two suspend functions. Tag 0 re-enters uploadMediaAttachments on
 * StatusUploadMutationEngineStepExecutorMsgrImpl, and any other tag passes the receiver to the
 * static WriteSuggestionsRepository.fetchSuggestions. The delivered value and label's sign bit are
 * set before the branch. The int and object slots are left to the resumed function.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.presence.status.creation.executor.impl.StatusUploadMutationEngineStepExecutorMsgrImpl;
import com.meta.metaai.writewithai.creation.impl.data.WriteSuggestionsRepository;
import kotlin.coroutines.Continuation;

public final class WriteSuggestionsContinuation extends ContinuationImpl {
   public int I$0;
   public int I$1;
   public Object L$0;
   public Object result;
   public Object L$1;
   public Object L$2;
   public Object L$3;
   public Object L$4;
   public Object L$5;
   public Object L$6;
   public int label;
   public final int $tag;
   public final Object this$0;

   public WriteSuggestionsContinuation(Object receiver, Continuation completion, int tag) {
      super(completion);
      this.$tag = tag;
      this.this$0 = receiver;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      var tag = this.$tag;
      this.result = value;
      this.label |= 0x80000000;
      // Any nonzero tag takes the suggestions branch, so the receiver must be a
      // WriteSuggestionsRepository unless the tag is 0.
      return tag != 0
         ? WriteSuggestionsRepository.fetchSuggestions((WriteSuggestionsRepository)this.this$0, this)
         : ((StatusUploadMutationEngineStepExecutorMsgrImpl)this.this$0).uploadMediaAttachments(null, this);
   }
}
