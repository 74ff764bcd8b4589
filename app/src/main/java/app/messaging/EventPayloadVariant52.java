/*
 * LogParams2 subclass with no fields; neither constructor runs any code.
 */
package app.messaging;

public final class EventPayloadVariant52 extends LogParams2 {
  public EventPayloadVariant52() {}

  public EventPayloadVariant52(int ignored) {}
}
