package app.messaging;

import com.facebook.msys.mci.AccountSession;
import com.facebook.xapp.messaging.modularsync.mutation.optimisticbump.data.MessagingOptimisticBumpThreadMutationData;
import com.messenger.mediasendstatenotifier.mdcorereporter.MDCoreMediaSendStateReporterMCFBridgejniDispatcher;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * $t picks the action, and every branch uses the captured timeMs. Any $t other than 0 or 1 falls
 * to the comparison branch.
 */
public final class OptimisticBumpMutationFactory extends LambdaBase implements Function1 {
  public final int $t;
  public final long timeMs;

  public OptimisticBumpMutationFactory(long timeMs, int t) {
    super(1);
    $t = t;
    this.timeMs = timeMs;
  }

  @Override
  public Object invoke(Object p1) {
    switch (this.$t) {
      case 0: {
        String threadKey = ResultWrapper.asString(p1);
        long timestampMs = timeMs;
        MessagingOptimisticBumpThreadMutationData data = new MessagingOptimisticBumpThreadMutationData();
        data.threadKey = threadKey;
        data.timestampMs = timestampMs;
        data.mutationType = "optimistic_thread_bump";
        // Volatile write acts as a store fence for the fields set above.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return data;
      }
      case 1: {
        AccountSession session = (AccountSession) p1;
        MessagingHelpers2.requireNonNull(session);
        // Reports a successful media send for this session at timeMs.
        MDCoreMediaSendStateReporterMCFBridgejniDispatcher.MDCoreMediaSendStateReportSucceededNative(session, timeMs);
        return Unit.INSTANCE;
      }
      default: {
        Map.Entry entry = (Map.Entry) p1;
        MessagingHelpers2.requireNonNull(entry);
        // Sign of the difference to the entry's value compared against 30000 ms.
        long difference = timeMs - NullCheckingService.toLong(entry.getValue());
        // For example, timeMs 100000 and a value of 75000 give a difference of 25000, so -1. A
        // value of 60000 gives 40000, so 1, and exactly 30000 gives 0.
        return RuntimeHelpers.boxInt(difference < 30000L ? -1 : difference == 30000L ? 0 : 1);
      }
    }
  }
}
