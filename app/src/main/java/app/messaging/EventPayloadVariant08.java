/*
 * LogParams2 subclass with no fields; neither constructor runs any code.
 */
package app.messaging;

public final class EventPayloadVariant08 extends LogParams2 {
  public EventPayloadVariant08() {}

  public EventPayloadVariant08(int ignored) {}
}
