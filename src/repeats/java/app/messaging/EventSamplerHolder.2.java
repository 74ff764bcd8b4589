/*
 * Holds one EventSampler reference in a public mutable field.
 */
package app.messaging;

public final class EventSamplerHolder {

  public EventSampler sampler;
}
