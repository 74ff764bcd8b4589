/*
 * Resumes one of seven suspend functions, picked by the tag fixed at construction. invokeSuspend
 * reads the receiver and stores the value and resume flag through storeResult. It then re-enters
 * the tagged function with this continuation and returns its value. The long and three object
 * slots are for the resumed function and are not read here.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.marketplace.banner.plugins.servermutationcta.repo.remote.MarketplaceServerMutationCtaRemoteDataSource;
import com.facebook.messaging.quicksnap.creation.audiencedial.graphql.MsgrQuicksnapServerCaller;
import com.facebook.messaging.quicksnap.usecase.creation.QuicksnapPreparedPublisher;
import com.facebook.payments.dcp.xapp.billingclient.impl.retriablev2.RetriableApiExecutor;
import com.facebook.presence.note.graphql.mutator.GraphQLNotesMutator;
import com.facebook.presence.note.msys.fetcher.MsysNotesFetcher;
import kotlin.coroutines.Continuation;

public final class MutationContinuation extends ContinuationImpl {
   public int label;
   public long J$0;
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public Object result;
   public final int $tag;
   public final Object this$0;

   public MutationContinuation(Object receiver, Continuation completion, int tag) {
      super(completion);
      this.$tag = tag;
      this.this$0 = receiver;
   }

   // Stores the resumed result and flags the continuation as resumed.
   public static final void storeResult(Object value, MutationContinuation continuation) {
      continuation.result = value;
      continuation.label |= 0x80000000;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      var target = this.this$0;
      storeResult(value, this);
      switch (this.$tag) {
         case 0:
            return ((MarketplaceServerMutationCtaRemoteDataSource)target).performMutation(0L, null, this);
         case 1:
            return ((MsgrQuicksnapServerCaller)target).callServer(null, null, null, this);
         case 2:
            return ((QuicksnapPreparedPublisher)target).publish(null, this, 0L);
         case 3:
            return RetriableApiExecutor.executeWithRetry((RetriableApiExecutor)target, null, null, this);
         case 4:
            return ((GraphQLNotesMutator)target).getNote(null, this, 0L);
         // Tags 5 and 6 both take an MsysNotesFetcher receiver but re-enter different methods, so
         // the tag alone decides which one resumes.
         case 5:
            return ((MsysNotesFetcher)target).fetchNote2(this, 0L);
         // Covers tag 6 and any value outside 0 to 5.
         default:
            return ((MsysNotesFetcher)target).fetchNoteSingle(this, 0L);
      }
   }
}
