/*
 * Final LogParams2 subclass adding nothing; both constructors have empty bodies.
 */
package app.messaging;

public final class EventPayloadVariant55 extends LogParams2 {
  public EventPayloadVariant55() {}

  public EventPayloadVariant55(int ignored) {}
}
