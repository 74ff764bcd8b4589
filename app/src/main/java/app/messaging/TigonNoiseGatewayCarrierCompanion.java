package app.messaging;

/**
 * The companion object of TigonNoiseGatewayCarrier (its Companion field), holding nothing of its own. The int that it
 * is made with marks the compiler-made constructor and carries no value.
 */
public final class TigonNoiseGatewayCarrierCompanion {
    public TigonNoiseGatewayCarrierCompanion(int marker) {
    }
}
