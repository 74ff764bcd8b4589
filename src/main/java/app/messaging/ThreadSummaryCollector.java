/*
 * Runs one of two suspendable jobs, chosen by variant. Variant 0 obtains a summary source from the
 * repository, through a suspending fetch when the thread key's isAdvancedCrypto() is true and
 * directly otherwise. It then collects that source through a SearchFlow whose mapper holds the
 * logger. Variant 1 receives events from the manager's channel until a SummaryUpdate carrying its
 * request id arrives. label records how far the run got, so invokeSuspend can resume after each
 * suspension.
 */
package app.messaging;

import kotlinx.coroutines.channels.Channel;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.threadview.summary.repository.MetaAiThreadSummarySingletonRepository;
import com.meta.analytics.gnv.vista.core.CoreVistaManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ThreadSummaryCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   // 0: collects the thread summary flow, 1: waits for the matching Vista callback
   public final int variant;
   /**
    * threadKey, repository and manager are set to null at points where the running variant no
    * longer reads them; target holds the logger in variant 0 and the value passed to create in
    * variant 1.
    */
   public Object threadKey;
   public Object repository;
   public final long requestId;
   public int count;
   public Object target;
   public Object manager;

   public ThreadSummaryCollector(ThreadKey key, MetaAiThreadSummarySingletonRepository repository, SummaryLogger logger, Continuation completion, int count, long requestId) {
      super(2, completion);
      this.variant = 0;
      this.threadKey = key;
      this.repository = repository;
      this.requestId = requestId;
      this.count = count;
      this.target = logger;
   }

   public ThreadSummaryCollector(CoreVistaManager manager, Continuation completion, long requestId) {
      super(2, completion);
      this.variant = 1;
      this.manager = manager;
      this.requestId = requestId;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      if (this.variant != 0) {
         CoreVistaManager manager = (CoreVistaManager) this.manager;
         long requestId = this.requestId;
         ThreadSummaryCollector collector = new ThreadSummaryCollector(manager, completion, requestId);
         collector.target = value;
         return collector;
      }
      ThreadKey key = (ThreadKey) this.threadKey;
      MetaAiThreadSummarySingletonRepository repository = (MetaAiThreadSummarySingletonRepository) this.repository;
      long requestId = this.requestId;
      int count = this.count;
      SummaryLogger logger = (SummaryLogger) this.target;
      return new ThreadSummaryCollector(key, repository, logger, completion, count, requestId);
   }

   @Override
   public Object invoke(Object value, Object completion) {
      return ((ThreadSummaryCollector) CommonHelpers.createCoroutine(completion, value, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      if (this.variant != 0) {
         Object scope = this.target;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int state = this.label;
         if (state != 0) {
            // A label other than 0 or 1 turns a failed result into a logged error instead of a
            // thrown one, and then receiving resumes.
            if (state != 1) {
               Object outcome;
               try {
                  ResultUtils.throwOnFailure(result);
                  outcome = Unit.INSTANCE;
               } catch (Throwable e) {
                  outcome = new Result.Failure(e);
               }
               Throwable error = ResultUnwrapper.extractError(outcome);
               if (error != null) {
                  Logger4.logError("CoreVistaManager", "Vista callback threw; dropping", error);
               }
            } else {
               // With label 1, result is the event received while suspended, and it is checked the
               // same way as an immediate receive inside the loop.
               ResultUtils.throwOnFailure(result);
               VistaEvent event = (VistaEvent) result;
               if (!(event instanceof SummaryUpdate)) {
                  throw CommonHelpers.illegalState();
               }
               if (((SummaryUpdate) event).id == this.requestId) {
                  return Unit.INSTANCE;
               }
            }
         } else {
            ResultUtils.throwOnFailure(result);
         }
         // Receive events until the one carrying this request id arrives
         while (true) {
            Channel channel = ((CoreVistaManager) this.manager).stateRecord;
            // These fields are set before receiveNext because the call may suspend, and the
            // resumed call starts from the label 1 branch.
            this.target = scope;
            this.repository = null;
            this.threadKey = null;
            this.label = 1;
            Object received = channel.receiveNext(this);
            if (received == suspended) {
               return suspended;
            }
            VistaEvent event = (VistaEvent) received;
            // Any event that is not a SummaryUpdate ends the loop and throws; a SummaryUpdate for
            // another request id is dropped, and the next event is awaited.
            if (!(event instanceof SummaryUpdate)) {
               break;
            }
            if (((SummaryUpdate) event).id == this.requestId) {
               return Unit.INSTANCE;
            }
         }
         throw CommonHelpers.illegalState();
      }
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.label;
      if (state != 0) {
         // Label 2 means the collection below has finished, so the run is over.
         if (state != 1) {
            ResultUtils.throwOnFailure(result);
            return Unit.INSTANCE;
         }
         ResultUtils.throwOnFailure(result);
      } else {
         ResultUtils.throwOnFailure(result);
         // fetchSummary may suspend, in which case label 1 brings the fetched value back in
         // result; summaryFlowFor returns its value directly, and both paths leave the value in
         // result for the collection below.
         boolean advancedCrypto = ((ThreadKey) this.threadKey).isAdvancedCrypto();
         MetaAiThreadSummarySingletonRepository repository = (MetaAiThreadSummarySingletonRepository) this.repository;
         if (advancedCrypto) {
            long requestId = this.requestId;
            int count = this.count;
            this.label = 1;
            result = repository.fetchSummary(this, count, requestId);
            if (result == suspended) {
               return suspended;
            }
         } else {
            result = repository.summaryFlowFor(this.requestId);
         }
      }
      Object target = this.target;
      SummaryMapper mapper = new SummaryMapper(target, null, 4);
      SearchFlow flow = new SearchFlow(result, mapper, 3);
      NoOpCollector collector = NoOpCollector.INSTANCE;
      // Label 2 is set before collect so that, if collect suspends, the resumed call only checks
      // the result and returns.
      this.manager = null;
      this.label = 2;
      if (flow.collect(collector, this) == suspended) {
         return suspended;
      }
      return Unit.INSTANCE;
   }
}
