/*
 * LogParams2 subclass with no own state; both constructors do nothing.
 */
package app.messaging;

public final class EventPayloadVariant34 extends LogParams2 {
  public EventPayloadVariant34() {}

  public EventPayloadVariant34(int ignored) {}
}
