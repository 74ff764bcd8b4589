/*
 * LogParams2 subclass with no own state; both constructors do nothing.
 */
package app.messaging;

public final class EventPayloadVariant22 extends LogParams2 {
  public EventPayloadVariant22() {}

  public EventPayloadVariant22(int ignored) {}
}
