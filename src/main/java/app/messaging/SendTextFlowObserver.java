/*
 * Marks a performance flow as failed when a send_text mutation in the FACEBOOK_PAPERPLANE sync
 * group moves from executing to failed_transient or failed_permanent. The logger is looked up per
 * mutation id through loggerProvider, and the flow id comes from the item's trace. Items without a
 * trace, or whose lookup yields no logger, are skipped.
 */
package app.messaging;

import com.meta.foa.performancelogging.FOAMessagingPerformanceLogger;
import com.meta.mdcore.config.MDCoreSyncEngineTarget;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SendTextFlowObserver implements MutationObserver {
    public Function1 loggerProvider;

    @Override // app.messaging.MutationObserver
    public final void onBatch(List list) {
        Preconditions2.requireNonNull(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            PendingItem pendingItem = (PendingItem) it.next();
            MutationItem mutationItem = pendingItem.item;
            // Both the previous and the new state are checked, so an item that fails without
            // having been executing ends no flow.
            if (mutationItem.syncGroupId == MDCoreSyncEngineTarget.FACEBOOK_PAPERPLANE.syncGroupId && "send_text".equals(mutationItem.data.getType()) && "executing".equals(pendingItem.previousState) && ("failed_transient".equals(pendingItem.newState) || "failed_permanent".equals(pendingItem.newState))) {
                FlowTrace flowTrace = mutationItem.trace;
                if (flowTrace != null) {
                    String str = mutationItem.mutationId;
                    Function1 function1 = this.loggerProvider;
                    FOAMessagingPerformanceLogger fOAMessagingPerformanceLogger = (FOAMessagingPerformanceLogger) function1.invoke(str);
                    if (fOAMessagingPerformanceLogger != null) {
                        fOAMessagingPerformanceLogger.onEndFlowFail(flowTrace.getFlowId());
                    }
                }
            }
        }
    }

    @Override // app.messaging.MutationObserver
    public final void onReset() {
    }
}
