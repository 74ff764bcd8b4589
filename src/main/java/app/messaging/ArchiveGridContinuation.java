/*
 * Resumes one of five suspend functions, chosen by the tag fixed when the object is built. When
 * the awaited work finishes, invokeSuspend stores the delivered value and sets the resume flag in
 * label. It then calls the tagged function again with this object as its continuation, so that
 * function can carry on from the state kept here. Tags 0 to 3 pass the function the receiver from
 * the three-argument constructor. Tag 4, set by the one-argument constructor, calls a static
 * function with no receiver.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.quicksnap.consumption.archive.grid.MsgrQuicksnapArchiveGridViewModel;
import com.facebook.messaging.quicksnap.consumption.viewer.composer.sender.msys.MsysQuicksnapReplySender;
import com.facebook.messaging.quicksnap.creation.engine.MsgrQuicksnapEngineWorkRequests;
import com.facebook.presence.note.msys.mutator.MsysNotesMutator;
import com.facebook.presence.status.viewer.SelfStatusViewerDelegateKt;
import kotlin.coroutines.Continuation;

public final class ArchiveGridContinuation extends ContinuationImpl {
   /**
    * Slots for one long and one object that the resumed function can keep between suspensions; no
    * code in this class reads or writes them.
    */
   public long J$0;
   public Object L$0;
   public int label;
   /**
    * Picks the branch in invokeSuspend; 0 to 3 have their own cases and every other value takes
    * the default branch.
    */
   public final int $tag;
   // Receiver for tags 0 to 3; holds the resumed result for tag 4.
   public Object this$0;
   public Object result;

   /**
    * Builds the tag-4 continuation, which needs no receiver; this$0 stays null until the first
    * resume writes the delivered value into it.
    */
   public ArchiveGridContinuation(Continuation completion) {
      super(completion);
      this.$tag = 4;
   }

   public ArchiveGridContinuation(Object receiver, Continuation completion, int tag) {
      super(completion);
      this.$tag = tag;
      this.this$0 = receiver;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      switch (this.$tag) {
         case 0:
            this.result = value;
            // Setting bit 31 makes label negative while keeping its low bits, e.g. 2 becomes
            // 0x80000002, and it is done before the call so the flag is already in place when the
            // function sees this continuation.
            this.label |= 0x80000000;
            MsgrQuicksnapArchiveGridViewModel viewModel = (MsgrQuicksnapArchiveGridViewModel)this.this$0;
            return MsgrQuicksnapArchiveGridViewModel.traced(viewModel, null, this, null);
         case 1:
            this.result = value;
            this.label |= 0x80000000;
            MsysQuicksnapReplySender sender = (MsysQuicksnapReplySender)this.this$0;
            return MsysQuicksnapReplySender.ensureParticipants(null, null, sender, this);
         case 2:
            this.result = value;
            this.label |= 0x80000000;
            MsgrQuicksnapEngineWorkRequests workRequests = (MsgrQuicksnapEngineWorkRequests)this.this$0;
            return workRequests.enqueueWork(null, this, 0L);
         case 3:
            this.result = value;
            this.label |= 0x80000000;
            return ((MsysNotesMutator)this.this$0).deleteNote3(this, 0L);
         default:
            // Unlike tags 0 to 3, the value goes into this$0, so result is never written on this
            // path.
            this.this$0 = value;
            this.label |= 0x80000000;
            return SelfStatusViewerDelegateKt.fetchAndNotify(this, null, null, null, 0L);
      }
   }
}
