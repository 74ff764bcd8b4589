/*
 * The three-argument constructor fills index, source and descriptor; the no-argument one leaves
 * index zero and the references null, and all fields stay mutable.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

/**
 * Mutable holder for an index and two related objects.
 */
public final class TimedHolder5 {
  public int index;
  public GarvoriaScreenQuery source;
  public CallbackFunction1 descriptor;

  @NeverInline
  public TimedHolder5(GarvoriaScreenQuery source, CallbackFunction1 descriptor, int index) {
    this.index = index;
    this.source = source;
    this.descriptor = descriptor;
  }

  public TimedHolder5() {}
}
