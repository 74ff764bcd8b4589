/*
 * LogParams2 subclass with no fields; neither constructor runs any code.
 */
package app.messaging;

public final class EventPayloadVariant32 extends LogParams2 {
  public EventPayloadVariant32() {}

  public EventPayloadVariant32(int ignored) {}
}
