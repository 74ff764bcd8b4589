/*
 * LogParams2 subclass with no fields; neither constructor runs any code.
 */
package app.messaging;

public final class EventPayloadVariant24 extends LogParams2 {
  public EventPayloadVariant24() {}

  public EventPayloadVariant24(int ignored) {}
}
