/*
 * LogParams2 subclass with no fields; neither constructor runs any code.
 */
package app.messaging;

public final class EventPayloadVariant28 extends LogParams2 {
  public EventPayloadVariant28() {}

  public EventPayloadVariant28(int ignored) {}
}
