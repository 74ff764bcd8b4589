/*
 * Immutable wrapper that keeps one ThreadViewContainer2 reference, set once in the constructor.
 */
package app.messaging;

/** Holds the {@link ThreadViewContainer2}. */
public final class ContainerHolder5 {
  public final ThreadViewContainer2 container;

  public ContainerHolder5(final ThreadViewContainer2 container) {
    this.container = container;
  }
}
