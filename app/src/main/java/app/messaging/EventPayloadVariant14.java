/*
 * LogParams2 subclass with no own state; both constructors do nothing.
 */
package app.messaging;

public final class EventPayloadVariant14 extends LogParams2 {
  public EventPayloadVariant14() {}

  public EventPayloadVariant14(int ignored) {}
}
