/*
 * Resumption object for fetchCandidates. On resume it stores the value in result, sets label's
 * sign bit, and reenters fetchCandidates with itself.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListEditorCandidateLocalDataSource;
import kotlin.coroutines.Continuation;

public final class ListEditorCandidateContinuation extends ContinuationImpl {

   public final MsgrQuicksnapListEditorCandidateLocalDataSource source;
   public int label;

   public Object result;
   public int spilledInt0;
   public Object spilledObject0;
   public int spilledInt1;
   public int spilledInt2;

   public ListEditorCandidateContinuation(MsgrQuicksnapListEditorCandidateLocalDataSource source, Continuation continuation) {
      super(continuation);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      // fetchCandidates continues from label and the spilled int and object fields, and its return
      // value is passed up unchanged.
      return MsgrQuicksnapListEditorCandidateLocalDataSource.fetchCandidates(this.source, this, 0);
   }
}
