/*
 * Final LogParams2 subclass adding nothing; both constructors have empty bodies.
 */
package app.messaging;

public final class EventPayloadVariant03 extends LogParams2 {
  public EventPayloadVariant03() {}

  public EventPayloadVariant03(int ignored) {}
}
