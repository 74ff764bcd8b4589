/*
 * Logs async TCP probe failures as sampled analytics events that carry the failed action and the
 * exception message.
 */
package app.messaging;

public final class AsyncTcpProbeLogger {
    public ConfigContext tcpLogger;
    public InstanceProvider userSessionProvider;

    public final void logProbeError(String action, String errorMessage) {
        // The gateway is fetched from the provider on each call rather than cached.
        ApiGateway gateway = (ApiGateway) this.userSessionProvider.get();
        AnalyticsEvent2 event = gateway.newEvent("async_tcp_probe_errors");
        // Unsampled events are dropped before any field is set.
        if (!event.isSampled()) {
            return;
        }
        // A null message is logged as an empty string so the field is always present.
        String message = errorMessage == null ? "" : errorMessage;
        event.putString("action", action);
        event.putString("exception_msg", message);
        event.log();
    }
}
