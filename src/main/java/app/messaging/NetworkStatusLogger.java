/*
 * Logs an outbound-call transport-status impression once the DNS result arrives. Network, MQTT and
 * DGW availability are captured at call start and passed to the constructor.
 * StartCallForThreadFunction hands an instance to DnsResolveRunnable as its callback, so invoke
 * receives the DNS result string.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NetworkStatusLogger extends LambdaBase implements Function1 {
    public final String $loggingTraceId;
    public final boolean $noNetwork;
    public final boolean $mqttAvailable;
    public final boolean $isDgwConnectedOrConnecting;

    public NetworkStatusLogger(String loggingTraceId, boolean noNetwork, boolean mqttAvailable, boolean isDgwConnectedOrConnecting) {
        super(1);
        this.$loggingTraceId = loggingTraceId;
        this.$noNetwork = noNetwork;
        this.$mqttAvailable = mqttAvailable;
        this.$isDgwConnectedOrConnecting = isDgwConnectedOrConnecting;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be non-null and is stored unchanged under "DnsResolver".
        NullChecks.checkParameter(obj, 0);
        CallEventType eventType = CallEventType.OUTBOUND_CALL_TRANSPORT_STATUS;
        Pair2[] entries = new Pair2[6];
        String traceId = this.$loggingTraceId;
        // A null trace id becomes the text "null" in the map, while the raw value is still passed
        // as the impression's trace id.
        String traceIdValue = String.valueOf(traceId);
        entries[0] = new Pair2("LoggingTraceId", traceIdValue);
        // This is the inverse of noNetwork, so noNetwork true logs "false".
        String networkValue = String.valueOf(!this.$noNetwork);
        entries[1] = new Pair2("NetworkAvailable", networkValue);
        // ChatD state is read when invoke runs, not when the logger is built, so it reflects the
        // connection as of the DNS result, unlike the other flags.
        String chatdValue = String.valueOf(ListenerRegistry17.getInstance().isConnected());
        entries[2] = new Pair2("ChatDAvailable", chatdValue);
        String mqttValue = String.valueOf(this.$mqttAvailable);
        entries[3] = new Pair2("MQTTAvailable", mqttValue);
        String dgwValue = String.valueOf(this.$isDgwConnectedOrConnecting);
        entries[4] = new Pair2("DGWAvailable", dgwValue);
        entries[5] = new Pair2("DnsResolver", obj);
        CallEventLogger.logImpression(eventType, null, null, traceId, null, MapFactory2.mapOf(entries));
        return Unit.INSTANCE;
    }
}
