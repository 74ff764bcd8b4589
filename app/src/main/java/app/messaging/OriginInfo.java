/*
 * Where an OptionalBundle's entry came from (its source field).
 */
package app.messaging;

public final class OriginInfo {
}
