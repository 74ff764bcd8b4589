/*
 * Final LogParams2 subclass adding nothing; both constructors have empty bodies.
 */
package app.messaging;

public final class EventPayloadVariant31 extends LogParams2 {
  public EventPayloadVariant31() {}

  public EventPayloadVariant31(int ignored) {}
}
