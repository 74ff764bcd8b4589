/*
 * LogParams2 subclass with no own state; both constructors do nothing.
 */
package app.messaging;

public final class EventPayloadVariant26 extends LogParams2 {
  public EventPayloadVariant26() {}

  public EventPayloadVariant26(int ignored) {}
}
