package app.messaging;

public abstract class WaDisclosureAcceptAction {
    /**
     * Logs an IPC failure during disclosure acceptance, then dispatches a WaDisclosureTask
     * carrying the environment, callback and debug data.
     */
    public static final void onIpcFailure(AnalyticsLogger eventSampler, WaLinkingContext waLinkingContext, BkGarvoriaEnvironment bkGarvoriaEnvironment, BkActionCallback callback, String str, String debugData) {
        try {
            AnalyticsEvent2 event = EventWrappers.wrap(eventSampler.createEvent("fxcal_linking_product"), 112);
            if (AnalyticsEvent2.isLoggable(event)) {
                WaLinkingLogs.fillEvent(waLinkingContext, event, "wa_seamless_linking_disclosure_accept_ipc_failure", str);
                event.put("debug_data", debugData);
                event.log();
            }
        } catch (Exception e) {
            Logger4.error("BKGarvoriaActionWaffleAcceptWaDisclosuresAndGenerateWaAuthProofImpl", "Failed to log disclosure IPC failure", e);
        }
        WaDisclosureDispatcher.dispatch(new WaDisclosureTask(bkGarvoriaEnvironment, callback, debugData));
    }
}
