/*
 * Final LogParams2 subclass with no members; ThreadButtonResult fills one as message_thread.
 */
package app.messaging;

public final class EventPayloadVariant01 extends LogParams2 {
  public EventPayloadVariant01() {}

  public EventPayloadVariant01(int ignored) {}
}
