/*
 * Keeps a fixed reference to one MediaViewerDelegate, supplied at construction and read through
 * the field.
 */
package app.messaging;

public final class MediaViewerDelegateHolder {
  public final MediaViewerDelegate delegate;

  public MediaViewerDelegateHolder(MediaViewerDelegate delegate) {
    super();
    this.delegate = delegate;
  }
}
