/*
 * Final LogParams2 subclass adding no state; both constructors have empty bodies.
 */
package app.messaging;

public final class EventPayloadVariant41 extends LogParams2 {
  public EventPayloadVariant41() {}

  public EventPayloadVariant41(int ignored) {}
}
