/*
 * Final LogParams2 subclass adding nothing; both constructors have empty bodies.
 */
package app.messaging;

public final class EventPayloadVariant51 extends LogParams2 {
  public EventPayloadVariant51() {}

  public EventPayloadVariant51(int ignored) {}
}
