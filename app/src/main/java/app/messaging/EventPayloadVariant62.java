/*
 * LogParams2 subclass with no own state; both constructors do nothing.
 */
package app.messaging;

public final class EventPayloadVariant62 extends LogParams2 {
  public EventPayloadVariant62() {}

  public EventPayloadVariant62(int ignored) {}
}
