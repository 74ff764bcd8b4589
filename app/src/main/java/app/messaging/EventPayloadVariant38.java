/*
 * LogParams2 subclass with no own state; both constructors do nothing.
 */
package app.messaging;

public final class EventPayloadVariant38 extends LogParams2 {
  public EventPayloadVariant38() {}

  public EventPayloadVariant38(int ignored) {}
}
