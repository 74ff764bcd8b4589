/*
 * Tracks one user flow per entry point. startFlow creates and starts a flow only when none is
 * active. Annotations and points go to that flow while flowId is set. failFlow ends the flow as
 * failed and clears the id, so a later startFlow can begin a new flow.
 */
package app.messaging;

import com.facebook.quicklog.reliability.UserFlowConfig;
import com.facebook.quicklog.reliability.UserFlowLogger;

public final class EntryPointFlowLogger implements FlowLogger {
    public Long flowId;
    public final LazyProvider4 flowLoggerProvider = ProviderFactory.get(131105);

    /**
     * Does nothing when no flow is active. Otherwise it records the reason both as crucial data
     * and as the failure reason, then clears flowId.
     */
    public static final void failFlow(EntryPointFlowLogger logger, String reason) {
        Number number = logger.flowId;
        if (number != null) {
            long longValue = number.longValue();
            LazyProvider2 provider = logger.flowLoggerProvider.provider;
            GraphQlUtil.getLazyUserFlowLogger(provider).flowAnnotateWithCrucialData(longValue, FlowStrings.get(246), reason);
            GraphQlUtil.getLazyUserFlowLogger(provider).flowEndFail(longValue, reason, null);
            logger.flowId = null;
        }
    }

    public final void startFlow(EntryPoint entryPoint) {
        // A second startFlow while a flow is running is ignored, so the first entry point stays
        // recorded.
        if (flowId == null) {
            LazyProvider2 provider = flowLoggerProvider.provider;
            long generateNewFlowId = GraphQlUtil.getLazyUserFlowLogger(provider).generateNewFlowId(231351817);
            flowId = generateNewFlowId;
            UserFlowLogger userFlowLogger = GraphQlUtil.getLazyUserFlowLogger(provider);
            String name = entryPoint.toString();
            // The entry point's toString() serves both as the flow config name and as the
            // ENTRY_POINT annotation.
            userFlowLogger.flowStartIfNotOngoing(generateNewFlowId, new UserFlowConfig(name, false));
            GraphQlUtil.getLazyUserFlowLogger(provider).flowAnnotateWithCrucialData(generateNewFlowId, "ENTRY_POINT", name);
        }
    }

    @Override
    public void annotateFlow(String key, String value) {
        Intrinsics.A0i(key);
        Intrinsics.A0j(value);
        Number number = flowId;
        if (number != null) {
            long longValue = number.longValue();
            AtomicFlags.getFlowLogger(flowLoggerProvider).flowAnnotate(longValue, key, value);
        }
    }

    @Override
    public void markFlowPoint(String point) {
        Intrinsics.A0i(point);
        Number number = flowId;
        if (number != null) {
            long longValue = number.longValue();
            AtomicFlags.getFlowLogger(flowLoggerProvider).flowMarkPoint(longValue, point);
        }
    }
}
