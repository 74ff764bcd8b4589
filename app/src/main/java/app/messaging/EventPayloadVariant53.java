/*
 * Final LogParams2 subclass adding no state; both constructors have empty bodies.
 */
package app.messaging;

public final class EventPayloadVariant53 extends LogParams2 {
  public EventPayloadVariant53() {}

  public EventPayloadVariant53(int ignored) {}
}
