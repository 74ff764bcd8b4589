/*
 * LogParams2 subclass with no own state; both constructors do nothing.
 */
package app.messaging;

public final class EventPayloadVariant06 extends LogParams2 {
  public EventPayloadVariant06() {}

  public EventPayloadVariant06(int ignored) {}
}
