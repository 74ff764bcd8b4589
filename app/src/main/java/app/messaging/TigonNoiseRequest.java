/*
 * A request that a TigonNoiseGatewayCarrier starts its gateway connection with; the carrier only
 * checks that one is given.
 */
package app.messaging;

public final class TigonNoiseRequest {
}
