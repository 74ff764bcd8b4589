/*
 * Final LogParams2 subclass adding nothing; both constructors have empty bodies.
 */
package app.messaging;

public final class EventPayloadVariant11 extends LogParams2 {
  public EventPayloadVariant11() {}

  public EventPayloadVariant11(int ignored) {}
}
