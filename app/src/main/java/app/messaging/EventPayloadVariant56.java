/*
 * LogParams2 subclass with no fields; neither constructor runs any code.
 */
package app.messaging;

public final class EventPayloadVariant56 extends LogParams2 {
  public EventPayloadVariant56() {}

  public EventPayloadVariant56(int ignored) {}
}
