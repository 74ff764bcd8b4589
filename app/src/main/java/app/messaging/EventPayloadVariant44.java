/*
 * LogParams2 subclass with no fields; neither constructor runs any code.
 */
package app.messaging;

public final class EventPayloadVariant44 extends LogParams2 {
  public EventPayloadVariant44() {}

  public EventPayloadVariant44(int ignored) {}
}
