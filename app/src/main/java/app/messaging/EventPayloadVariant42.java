/*
 * LogParams2 subclass with no own state; both constructors do nothing.
 */
package app.messaging;

public final class EventPayloadVariant42 extends LogParams2 {
  public EventPayloadVariant42() {}

  public EventPayloadVariant42(int ignored) {}
}
