/*
 * Holds one composer callback reference, set at construction and never replaced.
 */
package app.messaging;

public final class ComposerHolder6 {
  public final ComposerCallback composerCallbacks;

  public ComposerHolder6(ComposerCallback composerCallback) {
    this.composerCallbacks = composerCallback;
  }
}
