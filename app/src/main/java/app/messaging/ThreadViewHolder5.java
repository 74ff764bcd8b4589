/*
 * Immutable wrapper holding one ParentView reference, fixed at construction.
 */
package app.messaging;

/** Holds the {@link ParentView} host. */
public final class ThreadViewHolder5 {
  public final ParentView threadView;

  public ThreadViewHolder5(final ParentView threadView) {
    this.threadView = threadView;
  }
}
