/*
 * Final LogParams2 subclass adding nothing; both constructors have empty bodies.
 */
package app.messaging;

public final class EventPayloadVariant27 extends LogParams2 {
  public EventPayloadVariant27() {}

  public EventPayloadVariant27(int ignored) {}
}
